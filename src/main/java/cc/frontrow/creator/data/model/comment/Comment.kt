/*
 * Holds one comment with its owner, text and edit flag; reply count is zero and reactions and
 * mentions are empty unless given.
 */
package cc.frontrow.creator.data.model.comment

data class Comment(
    val id: String,
    val timestamp: Long,
    val commentOwner: CommentOwner,
    val value: String,
    val edited: Boolean,
    val replyCount: Int = 0,
    val messageRef: String? = null,
    val commentReactions: List<CommentReaction> = emptyList(),
    val mentions: List<UserMention> = emptyList()
)
