/*
 * Identity mapping: invoke returns its Int argument unchanged, so 42 gives 42.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

internal object ControlsOverlayControlsOverlayClosure1x6 : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1
}
