/*
 * Zero-argument callback that sends PlayerControlActions.FullScreenToggle to the handler passed to
 * its constructor each time it is invoked.
 */
package cc.frontrow.creator.ui.player.components.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlActions

internal class VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x9x1(private val onPlayerControlAction: (PlayerControlActions) -> Unit) : () -> Unit {
    override fun invoke() {
        onPlayerControlAction(PlayerControlActions.FullScreenToggle)
    }
}
