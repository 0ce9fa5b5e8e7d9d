/*
 * Zero-argument callback that sends PlayerControlActions.Forward to the handler passed to its
 * constructor on every invocation.
 */
package cc.frontrow.creator.ui.player.components.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlActions

internal class VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x4x1(private val onPlayerControlAction: (PlayerControlActions) -> Unit) : () -> Unit {
    override fun invoke() {
        onPlayerControlAction(PlayerControlActions.Forward)
    }
}
