/*
 * Returns the same constant string for every comment, ignoring the comment itself.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import cc.frontrow.creator.ui.player.entities.CommentViewItem

internal object ChatContentChatContentClosure3x1x2 : (CommentViewItem) -> Any? {
    override fun invoke(comment: CommentViewItem) = "contentType"
}
