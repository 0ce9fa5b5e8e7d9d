/*
 * Turns a chosen emoji string into an EmojiAction for the captured comment and passes it to
 * onCommentAction, with no click tracking.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import u6.CommentAction
import u6.EmojiAction
import v6.Comment

internal class DefaultCommentDefaultCommentClosure5(
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment
) : Function1<String, Unit> {
    override fun invoke(emoji: String) {
        onCommentAction(EmojiAction(emoji, comment))
    }
}
