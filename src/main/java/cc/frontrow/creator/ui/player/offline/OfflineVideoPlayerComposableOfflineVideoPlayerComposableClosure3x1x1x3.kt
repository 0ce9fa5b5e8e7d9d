/*
 * Passes each string it receives directly to the view model's resolution change handler.
 */
package cc.frontrow.creator.ui.player.offline

internal class OfflineVideoPlayerComposableOfflineVideoPlayerComposableClosure3x1x1x3(
  private val receiver: OfflineVideoPlayerViewModel,
) : (String) -> Unit {
  override operator fun invoke(p1: String) {
    receiver.onResolutionChanged(p1)
  }
}
