package cc.frontrow.creator.data.model.comment

/**
 * The default timestamp is taken when each instance is built, so copies made with copy() keep the
 * original time.
 */
data class CommentReaction(
    val reaction: String,
    val count: Int,
    val myReactionID: String? = null,
    val localReactionTimestamp: Long = System.currentTimeMillis()  // Timestamp of when this reaction was set locally
)
