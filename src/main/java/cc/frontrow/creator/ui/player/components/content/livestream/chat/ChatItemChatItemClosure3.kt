/*
 * Accepts a string and discards it, serving as an empty callback.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object ChatItemChatItemClosure3 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
