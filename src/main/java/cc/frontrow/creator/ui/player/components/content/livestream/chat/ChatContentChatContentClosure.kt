/*
 * Accepts a string and ignores it, acting as a no-op callback.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object ChatContentChatContentClosure : (String) -> Unit {
    override fun invoke(it: String) {}
}
