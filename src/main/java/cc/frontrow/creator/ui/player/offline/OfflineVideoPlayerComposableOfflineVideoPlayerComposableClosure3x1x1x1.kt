/*
 * Adapts a float callback so that each value goes directly to the view model's playback speed
 * handler.
 */
package cc.frontrow.creator.ui.player.offline

internal class OfflineVideoPlayerComposableOfflineVideoPlayerComposableClosure3x1x1x1(
  private val receiver: OfflineVideoPlayerViewModel,
) : (Float) -> Unit {
  override operator fun invoke(p1: Float) {
    receiver.onPlaybackSpeedChanged(p1)
  }
}
