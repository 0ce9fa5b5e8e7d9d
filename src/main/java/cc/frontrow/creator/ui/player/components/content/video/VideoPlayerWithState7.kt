/*
 * A singleton callback that does nothing each time it is invoked.
 */
package cc.frontrow.creator.ui.player.components.content.video

// No-op callback.
internal object VideoPlayerWithStateVideoPlayerWithStateClosure7 : () -> Unit {
    override fun invoke() {}
}
