/*
 * Holds one player element entry: an id, a playback position, a showOnce flag and an optional
 * InAppMessage3. It compares by value over all four.
 */
package app.graphql.operations

class PlayerElementsForContent2(
    val id: String,
    val playbackPosition: Int,
    val showOnce: Boolean,
    val inAppMessage: InAppMessage3?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerElementsForContent2) return false

        if (id != other.id) return false
        if (playbackPosition != other.playbackPosition) return false
        if (showOnce != other.showOnce) return false
        if (inAppMessage != other.inAppMessage) return false

        return true
    }

    /**
     * playbackPosition enters the hash as its own Int value, and a null inAppMessage adds 0. For
     * id hash 1, position 10, showOnce true (hash 1231) and no message, the result is
     * ((41*31)+1231)*31 = 77562.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + playbackPosition
        result = 31 * result + showOnce.hashCode()
        result = 31 * result + (inAppMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlayerElementsForContent(id=$id, playbackPosition=$playbackPosition, showOnce=$showOnce, " +
            "inAppMessage=$inAppMessage)"
}
