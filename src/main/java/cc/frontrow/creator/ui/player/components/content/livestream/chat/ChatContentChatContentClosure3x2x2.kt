/*
 * Returns its index argument unchanged, so the nullable Int result is never null here.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object ChatContentChatContentClosure3x2x2 : (Int) -> Int? {
    override fun invoke(index: Int) = index
}
