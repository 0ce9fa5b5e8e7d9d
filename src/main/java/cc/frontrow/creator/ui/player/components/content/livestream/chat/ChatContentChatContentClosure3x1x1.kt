/*
 * Maps each comment to its id, returned with the loose Any? result type.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import cc.frontrow.creator.ui.player.entities.CommentViewItem

internal object ChatContentChatContentClosure3x1x1 : (CommentViewItem) -> Any? {
    override fun invoke(comment: CommentViewItem) = comment.id
}
