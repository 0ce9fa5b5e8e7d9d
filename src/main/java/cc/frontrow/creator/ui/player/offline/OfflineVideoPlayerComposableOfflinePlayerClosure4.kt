/*
 * A callback that takes a float, ignores it, and does nothing.
 */
package cc.frontrow.creator.ui.player.offline

internal object OfflineVideoPlayerComposableOfflinePlayerClosure4 : (Float) -> Unit {
  override operator fun invoke(p1: Float) {
  }
}
