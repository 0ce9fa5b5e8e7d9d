/*
 * Identity mapping: invoke returns its Int argument unchanged, so -7 gives -7.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

internal object ControlsOverlayControlsOverlayClosure1x7 : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1
}
