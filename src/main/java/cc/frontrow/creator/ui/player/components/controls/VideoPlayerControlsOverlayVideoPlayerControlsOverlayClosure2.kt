/*
 * Parameterless callback that does nothing when invoked and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.controls

internal object VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure2 : () -> Unit {
    override fun invoke() {}
}
