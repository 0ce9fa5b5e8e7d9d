/*
 * Accepts a nullable string, including null, and does nothing with it.
 */
package cc.frontrow.creator.ui.player.offline

internal object OfflineVideoPlayerComposableOfflinePlayerClosure5 : (String?) -> Unit {
  override operator fun invoke(p1: String?) {
  }
}
