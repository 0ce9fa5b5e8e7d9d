/*
 * Passes each string it receives directly to the view model's audio track update.
 */
package cc.frontrow.creator.ui.player.offline

internal class OfflineVideoPlayerComposableOfflineVideoPlayerComposableClosure3x1x1x2(
  private val receiver: OfflineVideoPlayerViewModel,
) : (String) -> Unit {
  override operator fun invoke(p1: String) {
    receiver.updateAudioTrack(p1)
  }
}
