/*
 * One reaction tally; localReactionTimestamp defaults to construction time in milliseconds.
 */
package app.comments

data class CommentReaction(
    val reaction: String,
    val count: Int,
    val myReactionID: String?,
    val localReactionTimestamp: Long = System.currentTimeMillis(),
)
