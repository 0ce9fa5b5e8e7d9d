/*
 * Resolution is a settings entry that holds the list of available video formats. It passes two
 * fixed integers to SettingsIntPair, and its equality, hashing and text form use only that list.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings


class Resolution(
    val videoFormat: List<Any>,
) : SettingsIntPair(2131952729, 2131231572) {
    override fun toString(): String {
        return StringBuilder("Resolution(videoFormat=").append(videoFormat).append(")").toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Resolution) {
            return false
        }
        // The list comparison is element by element and order-sensitive, so the same formats in a
        // different order are not equal.
        if (videoFormat != other.videoFormat) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return videoFormat.hashCode()
    }
}
