/*
 * A shared singleton zero-argument callback that does nothing when invoked and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object FullscreenLivestreamChatSectionFullscreenLivestreamChatSectionClosure : Function0<Unit> {
  override fun invoke() {
    // No-op
  }
}
