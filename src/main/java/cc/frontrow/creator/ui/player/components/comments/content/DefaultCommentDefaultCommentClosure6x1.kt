/*
 * Handles a reaction pick for one comment. It records a COMMENT_EMOJI click, then wraps the
 * comment, the reaction id and the reaction in a ReactionAction for onCommentAction.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import cc.frontrow.creator.domain.use_cases.track_events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import u6.CommentAction
import u6.ReactionAction
import v6.Comment

internal class DefaultCommentDefaultCommentClosure6x1(
    private val clickTracker: ClickTracker,
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment
) : Function2<String, String, Unit> {
    override fun invoke(reactionId: String, reaction: String) {
        // Tracking runs before dispatch, so the click is recorded even if the action handler then
        // throws.
        clickTracker.track(ButtonName.COMMENT_EMOJI)
        onCommentAction(ReactionAction(comment, reactionId, reaction))
    }
}
