/*
 * Display data for one comment: author, text, reactions, mentions and reply count.
 */
package cc.frontrow.creator.ui.player.entities

import cc.frontrow.creator.data.model.comment.CommentReaction
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel

/**
 * Only timeStamp lacks a default, so every construction must pass it; messageRef is the one
 * nullable field.
 */
data class CommentViewItem(
    val id: String = "",
    val author: UserInformation = UserInformation(),
    val date: String = "",
    val timeStamp: Long,
    val isPinned: Boolean = false,
    val content: String = "",
    val isMine: Boolean = false,
    val isEdited: Boolean = false,
    val replyCount: Int = 0,
    val messageRef: String? = null,
    val reactions: List<CommentReaction> = emptyList(),
    val mentions: List<UserMentionUiModel> = emptyList(),
)
