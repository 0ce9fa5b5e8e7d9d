/*
 * Closed set of overlay states: nothing shown, controls, or up-next.
 */
package cc.frontrow.creator.ui.player.entities

sealed interface PlayerOverlayState {
    object Hidden : PlayerOverlayState
    object Controls : PlayerOverlayState
    object UpNext : PlayerOverlayState
}
