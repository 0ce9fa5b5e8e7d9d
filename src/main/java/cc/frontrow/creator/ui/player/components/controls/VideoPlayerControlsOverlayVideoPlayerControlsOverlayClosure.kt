/*
 * Handler for PlayerControlActions that ignores every action passed to it and returns nothing.
 */
package cc.frontrow.creator.ui.player.components.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlActions

internal object VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure : (PlayerControlActions) -> Unit {
    override fun invoke(it: PlayerControlActions) {}
}
