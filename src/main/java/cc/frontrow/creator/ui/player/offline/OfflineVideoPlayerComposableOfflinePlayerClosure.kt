/*
 * A no-argument callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.offline

internal object OfflineVideoPlayerComposableOfflinePlayerClosure : () -> Unit {
  override operator fun invoke() {
  }
}
