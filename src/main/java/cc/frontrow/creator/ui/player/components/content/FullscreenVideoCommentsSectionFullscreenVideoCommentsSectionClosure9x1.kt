/*
 * Routes each comment action to one effect: a delete is only staged in commentToDelete, edits and
 * reactions go to the controller, and replies are forwarded to onReplyComment. When userProfile is
 * null and an action needs a signed-in user, onTapOnCommentTextField runs instead.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState

import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.player.components.comments.models.CommentAction
import cc.frontrow.creator.ui.player.entities.CommentViewItem

internal class FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionClosure9x1(
    private val controller: CommentsController,
    private val onTapOnCommentTextField: () -> Unit,
    private val userProfile: UserProfile?,
    private val onReplyComment: (CommentAction.Reply) -> Unit,
    private val commentToDelete: MutableState<CommentViewItem?>,
) : (CommentAction) -> Unit {
    override fun invoke(action: CommentAction) {
        when (action) {
            is CommentAction.Delete -> {
                // Nothing is removed here; storing the comment is the only effect, and a later
                // delete overwrites it.
                commentToDelete.value = action.comment
            }
            is CommentAction.Edit -> {
                controller.editComment(action.comment)

                // This runs after editComment, so the controller already holds the comment when
                // this callback fires.
                onTapOnCommentTextField()
            }
            is CommentAction.Reply -> {
                val hasUserProfile = userProfile != null
                val hasReplies = action.comment.replyCount > 0

                // Signed-out users may still browse existing replies, but not start typing one
                if (hasUserProfile) {
                    onReplyComment(action)
                } else if (hasReplies && !action.showKeyboard) {
                    onReplyComment(action)
                } else {
                    onTapOnCommentTextField()
                }
            }
            is CommentAction.AddReaction -> {
                // Without a profile, no reaction is sent and only the text field callback runs.
                if (userProfile == null) {
                    onTapOnCommentTextField()
                } else {
                    controller.reactToComment(action.comment, action.emoji)
                }
            }
            is CommentAction.DeleteReaction -> {
                if (userProfile == null) {
                    onTapOnCommentTextField()
                } else {
                    controller.removeReaction(action.comment, action.reactionId)
                }
            }
            is CommentAction.MentionClick -> {
                // Mentions are read but not acted on here
                action.userId
            }
        }
    }
}
