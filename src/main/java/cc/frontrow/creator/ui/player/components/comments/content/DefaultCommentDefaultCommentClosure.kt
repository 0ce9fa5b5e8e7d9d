/*
 * Supplies a comment-action callback that ignores every action it receives.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import u6.CommentAction

internal object DefaultCommentDefaultCommentClosure : (CommentAction) -> Unit {
    override fun invoke(it: CommentAction) = Unit
}
