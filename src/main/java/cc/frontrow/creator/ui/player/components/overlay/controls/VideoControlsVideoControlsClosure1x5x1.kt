/*
 * Wraps an onPlayerControlAction handler as a no-argument callback, and each invoke sends
 * PlayerControlAction.ToggleFullscreen exactly once.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlAction

internal class VideoControlsVideoControlsClosure1x5x1(
    private val onPlayerControlAction: (PlayerControlAction) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onPlayerControlAction(PlayerControlAction.ToggleFullscreen)
    }
}
