package app.player.model

import cc.frontrow.creator.ui.player.entities.CommentReports.State

/**
 * Data model for the comment list.
 */
internal data class CommentViewItem(
    val id: String,
    val author: UserInformation,
    val timeStamp: Long,
    val isPinned: Boolean = false,
    val content: String,
    val isMine: Boolean,
    val isEdited: Boolean,
    val replyCount: Int,
    val messageRef: String?,
    val reactions: List<Reaction> = emptyList(),
    val mentions: List<Term>,
    val commentReports: CommentReports = CommentReports(emptyList(), State.NOT_REPORTED),
    val isFlagged: Boolean,
)
