package app.player.model

import app.comments.CommentReaction
import app.player.model.CommentReports.State
import mention.UserMentionUiModel

/**
 * Data model for the comment list.
 */
data class CommentViewItem(
    val id: String,
    val author: UserInformation,
    val timeStamp: Long,
    val isPinned: Boolean = false,
    val content: String,
    val isMine: Boolean,
    val isEdited: Boolean,
    val replyCount: Int,
    val messageRef: String?,
    val reactions: List<CommentReaction> = emptyList(),
    val mentions: List<UserMentionUiModel>,
    val commentReports: CommentReports = CommentReports(emptyList(), State.NOT_REPORTED),
    val isFlagged: Boolean,
)
