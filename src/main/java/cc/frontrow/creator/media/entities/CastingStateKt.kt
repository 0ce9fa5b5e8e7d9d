/*
 * Decides whether a cast device chooser should be offered: only when no session is connected or
 * connecting, including when the state is still Unknown.
 */
package cc.frontrow.creator.media.entities

fun CastingState.shouldShowChooser(): Boolean {
    return when (this) {
        CastingState.NotConnected,
        CastingState.Unknown,
        CastingState.NoDevicesAvailable,
        -> true
        CastingState.Connected,
        CastingState.Connecting,
        -> false
    }
}
