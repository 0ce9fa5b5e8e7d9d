/*
 * Immutable record of one comment, grouping its author, text, reaction tallies, mentions and
 * reports.
 */
package app.comments

/**
 * Generated equality compares every field, the three lists by their contents.
 */
data class Comment(
    val id: String,
    val timestamp: Long,
    val commentOwner: CommentOwner,
    val value: String,
    val edited: Boolean,
    val replyCount: Int,
    val messageRef: String?,
    val commentReactions: List<CommentReaction>,
    val mentions: List<UserMention>,
    val reports: List<Report>,
    val isFlagged: Boolean,
)
