/*
 * Parameterless callback whose invocation has no effect and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.controls

internal object VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure3 : () -> Unit {
    override fun invoke() {}
}
