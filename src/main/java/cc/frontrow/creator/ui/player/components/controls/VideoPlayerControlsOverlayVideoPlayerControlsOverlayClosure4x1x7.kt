/*
 * Identity function on Int that returns its argument unchanged, so -7 gives -7.
 */
package cc.frontrow.creator.ui.player.components.controls

internal object VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x7 : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
