/*
 * Sends each comment action to analytics and then to an editor, a menu or a state holder, with
 * most branches gated on canModerate. The handler is itself a (CommentAction) -> Unit, so it can
 * be passed directly wherever a comment callback is expected. Each call first logs a button click
 * if the action has a button name, then dispatches on the action type.
 */
package cc.frontrow.creator.ui.player.components.content

import account.UserProfile
import app.comment.action.AddReaction
import app.comment.action.ApproveReport
import app.comment.action.CommentAction
import app.comment.action.Delete
import app.comment.action.DeleteReaction
import actions.Dismiss
import app.comment.action.Edit
import app.comment.action.MentionClick
import app.comment.action.Reply
import app.comment.action.Report
import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu
import extensions.hasModeratorRights
import extensions.trackButtonClick
import app.player.model.CommentViewItem
import kotlin.Unit

class CommentActionHandler(
    val commentsManager: CommentsEditor,
    val onSuccess: () -> Unit,
    val canModerate: Boolean,
    val onAllowed: (CommentAction) -> Unit,
    val onNotPermitted: () -> Unit,
    val menuManager: CommentsListMenu,
    val currentUser: UserProfile?,
    val analytics: AnalyticsTracker,
    val selectedState: MutableState<CommentViewItem?>
) : (CommentAction) -> Unit {

    override fun invoke(action: CommentAction) {
        action.buttonName?.let { btn ->
            analytics.trackButtonClick(btn)
        }

        when (action) {
            is Delete -> {
                // Delete only writes the comment into selectedState, which the caller shares. Any
                // confirmation and the actual removal happen wherever that state is observed.
                selectedState.value = action.comment
            }
            is Edit -> {
                commentsManager.selectComment(action.comment)
                onSuccess()
            }
            is Reply -> {
                // Worked cases: a moderator always reaches onAllowed. A non-moderator with
                // replyCount 3 and showKeyboard false also does. With replyCount 0, or with
                // showKeyboard true, the call goes to onNotPermitted.
                val hasReplies = action.comment.replyCount > 0
                when {
                    canModerate -> onAllowed(action)
                    hasReplies && !action.showKeyboard -> onAllowed(action)
                    else -> onNotPermitted()
                }
            }
            is AddReaction -> {
                if (canModerate) {
                    // Adding and deleting a reaction share submitReply, and the boolean tells the
                    // two apart. Only the delete case passes a reaction id.
                    menuManager.submitReply(action.comment, action.emoji, false, null)
                } else {
                    onNotPermitted()
                }
            }
            is DeleteReaction -> {
                if (canModerate) {
                    menuManager.submitReply(action.comment, action.emoji, true, action.reactionId)
                } else {
                    onNotPermitted()
                }
            }
            is Report -> {
                if (canModerate) {
                    menuManager.replyTo(action.reason, action.comment)
                } else {
                    onNotPermitted()
                }
            }
            is ApproveReport -> {
                val userRole = currentUser?.role
                // Unlike the other branches, this checks the current user's role instead of
                // canModerate. A null user, or a role without moderator rights, does nothing at
                // all, not even a call to onNotPermitted.
                if (userRole != null && userRole.hasModeratorRights()) {
                    menuManager.removeComment(action.comment)
                }
            }
            is Dismiss -> onNotPermitted()
            is MentionClick -> {
                // Mention clicks are not handled here.
            }
        }
    }
}
