package cc.frontrow.creator.ui.common.comments

data class LocalCommentReaction(
    val reaction: String,

    val removing: Boolean,
) {
    // Two pending reactions are the same when they carry the same reaction
    override fun equals(other: Any?): Boolean =
        other is LocalCommentReaction && reaction == other.reaction

    /**
     * Matches equals, so hashing also uses only reaction.
     */
    override fun hashCode(): Int = reaction.hashCode()
}
