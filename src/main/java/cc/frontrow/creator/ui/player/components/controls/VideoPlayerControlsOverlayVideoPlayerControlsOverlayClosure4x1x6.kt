/*
 * Identity function on Int that returns its argument unchanged, so 42 gives 42.
 */
package cc.frontrow.creator.ui.player.components.controls

internal object VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x6 : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
