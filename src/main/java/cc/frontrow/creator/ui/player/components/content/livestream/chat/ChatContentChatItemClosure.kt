/*
 * Takes a string and discards it, acting as an empty callback.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object ChatContentChatItemClosure : (String) -> Unit {
    override fun invoke(it: String) {}
}
