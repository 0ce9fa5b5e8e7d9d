/*
 * A singleton callback that takes one String, ignores it and does nothing, returning Unit.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object FullscreenLivestreamChatSectionFullscreenLivestreamChatSectionClosure3 : Function1<String, Unit> {
  override fun invoke(it: String) {
    // No-op
  }
}
