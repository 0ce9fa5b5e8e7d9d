/*
 * Defines the closed set of comment changes applied locally in the player: adding a whole comment,
 * editing text with its mentions, setting a reaction, or deleting.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel
import kotlinx.datetime.Instant

sealed class LocalCommentAction {
    data class AddComment(val comment: Comment) : LocalCommentAction()
    data class EditComment(
        val commentId: String,
        val editedValue: String,
        val mentions: List<UserMentionUiModel>,
    ) : LocalCommentAction()

    data class ReactionComment(val commentId: String, val reaction: String? = null, val myReactionId: String? = null) : LocalCommentAction()
    /**
     * Deletion is keyed by the comment's timestamp, not by an id as edits and reactions are.
     */
    data class DeleteComment(val commentTimestamp: Instant) : LocalCommentAction()
}
