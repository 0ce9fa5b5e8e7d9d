/*
 * Each invocation forwards the fixed action OverlayAction.SECONDARY to the captured
 * onPlayerControlAction handler, and nothing else is read or stored.
 */
package cc.frontrow.creator.ui.player.components.overlay

import cc.frontrow.creator.ui.player.entities.OverlayAction
import cc.frontrow.creator.ui.player.entities.PlayerControlAction

internal class VideoControlsOverlayVideoControlsOverlayClosure2x3x1(
    private val onPlayerControlAction: (PlayerControlAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onPlayerControlAction(OverlayAction.SECONDARY)
    }
}
