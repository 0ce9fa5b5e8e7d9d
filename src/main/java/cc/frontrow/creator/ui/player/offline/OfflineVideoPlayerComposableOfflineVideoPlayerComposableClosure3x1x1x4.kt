/*
 * Forwards a nullable string to the view model's captions handler, and null is passed through as
 * well.
 */
package cc.frontrow.creator.ui.player.offline

internal class OfflineVideoPlayerComposableOfflineVideoPlayerComposableClosure3x1x1x4(
  private val receiver: OfflineVideoPlayerViewModel,
) : (String?) -> Unit {
  override operator fun invoke(p1: String?) {
    receiver.onCaptionsSelected(p1)
  }
}
