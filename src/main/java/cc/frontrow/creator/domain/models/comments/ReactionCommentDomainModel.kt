/*
 * Pairs a comment id with a nullable reaction and myReactionId.
 */
package cc.frontrow.creator.domain.models.comments

data class ReactionCommentDomainModel(
    val commentId: String,
    val reaction: String?,
    val myReactionId: String?
)
