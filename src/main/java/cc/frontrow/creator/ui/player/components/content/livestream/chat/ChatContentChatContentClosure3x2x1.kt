/*
 * Identity mapping that returns the given index unchanged, typed as nullable Int.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

internal object ChatContentChatContentClosure3x2x1 : (Int) -> Int? {
    override fun invoke(index: Int) = index
}
