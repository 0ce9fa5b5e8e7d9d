/*
 * Holds a comment's replacement text and mentions, keyed by its id.
 */
package cc.frontrow.creator.domain.models.comments

import cc.frontrow.creator.data.model.comment.UserMention

data class EditedCommentDomainModel(
    val commentId: String,
    val text: String,
    val mentions: List<UserMention>
)
