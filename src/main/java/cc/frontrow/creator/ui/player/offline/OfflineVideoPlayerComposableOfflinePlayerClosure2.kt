/*
 * A callback that takes a string, ignores it, and does nothing.
 */
package cc.frontrow.creator.ui.player.offline

internal object OfflineVideoPlayerComposableOfflinePlayerClosure2 : (String) -> Unit {
  override operator fun invoke(p1: String) {
  }
}
