/*
 * Records a COMMENT_EMOJI click, then forwards an EmojiAction built from the emoji and the
 * captured comment.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import cc.frontrow.creator.domain.use_cases.track_events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import u6.CommentAction
import u6.EmojiAction
import v6.Comment

internal class DefaultCommentDefaultCommentClosure6x2(
    private val clickTracker: ClickTracker,
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment
) : Function1<String, Unit> {
    override fun invoke(emoji: String) {
        // DefaultCommentDefaultCommentClosure5 sends the same action but skips this tracking step.
        clickTracker.track(ButtonName.COMMENT_EMOJI)
        onCommentAction(EmojiAction(emoji, comment))
    }
}
