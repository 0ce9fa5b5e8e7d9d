/*
 * Starts a reply to the captured comment. It tracks a COMMENT_REPLY click, then dispatches a
 * ReplyAction that carries the comment and the Boolean given by the caller.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import cc.frontrow.creator.domain.use_cases.track_events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import u6.CommentAction
import u6.ReplyAction
import v6.Comment

internal class DefaultCommentDefaultCommentClosure6x4(
    private val clickTracker: ClickTracker,
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        clickTracker.track(ButtonName.COMMENT_REPLY)
        // p1 goes through unchanged as ReplyAction's second argument.
        onCommentAction(ReplyAction(comment, p1))
    }
}
