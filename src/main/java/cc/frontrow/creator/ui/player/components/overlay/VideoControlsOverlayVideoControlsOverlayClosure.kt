/*
 * One shared instance that accepts any PlayerControlAction, ignores it and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.overlay

import cc.frontrow.creator.ui.player.entities.PlayerControlAction

internal object VideoControlsOverlayVideoControlsOverlayClosure : (PlayerControlAction) -> Unit {

    override fun invoke(action: PlayerControlAction) {
    }
}
