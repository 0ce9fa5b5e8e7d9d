/*
 * A second singleton zero-argument callback that also does nothing; every use shares its one
 * instance.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object FullscreenLivestreamChatSectionFullscreenLivestreamChatSectionClosure2 : Function0<Unit> {
  override fun invoke() {
    // No-op
  }
}
