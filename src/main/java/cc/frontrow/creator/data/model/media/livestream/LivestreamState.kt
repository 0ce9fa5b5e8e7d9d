/*
 * Lists the states a livestream can be in, each with its raw string, and treats only LIVE and
 * ENDED as playable.
 */
package cc.frontrow.creator.data.model.media.livestream

enum class LivestreamState(val rawValue: String) {
    UPCOMING("UPCOMING"),
    LIVE("LIVE"),
    DELAYED("DELAYED"),
    CANCELED("CANCELED"),
    ENDED("ENDED"),
    EXPIRED("EXPIRED"),
    UNKNOWN("UNKNOWN");

    val playable: Boolean
        get() = this == LIVE || this == ENDED
}
