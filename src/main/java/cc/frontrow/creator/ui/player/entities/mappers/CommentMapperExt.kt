/*
 * Converts user mentions between the data and UI models in both directions, and turns local
 * reaction and edit actions into domain models. JvmName makes JVM callers see these top-level
 * functions in the class CommentMapperKt instead of CommentMapperExtKt.
 */
@file:JvmName("CommentMapperKt")

package cc.frontrow.creator.ui.player.entities.mappers

import cc.frontrow.creator.data.model.comment.SuggestedUserMention
import cc.frontrow.creator.data.model.comment.UserMention
import cc.frontrow.creator.domain.models.comments.EditedCommentDomainModel
import cc.frontrow.creator.domain.models.comments.ReactionCommentDomainModel
import cc.frontrow.creator.ui.player.LocalCommentAction
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel

fun List<UserMentionUiModel>.toSuggestedMentions() = map { mention ->
    SuggestedUserMention(
        userId = mention.id,
        userName = mention.name,
    )
}

/**
 * Posted mentions and suggested mentions both map to the same UI model, so the UI treats them
 * alike.
 */
fun List<UserMention>.mentionsToViewItems() = map { mention ->
    UserMentionUiModel(
        id = mention.userId,
        name = mention.userName,
    )
}

fun List<SuggestedUserMention>.suggestedMentionsToViewItems() = map { mention ->
    UserMentionUiModel(
        id = mention.userId,
        name = mention.userName,
    )
}

fun List<UserMentionUiModel>.toUserMentions() = map { mention ->
    UserMention(
        userId = mention.id, userName = mention.name
    )
}

/**
 * The action's myReactionId is passed through as reactionId.
 */
fun LocalCommentAction.ReactionComment.toDomain() = ReactionCommentDomainModel(
    commentId = commentId,
    reaction = reaction,
    reactionId = myReactionId,
)

/**
 * UI mentions are turned back into data UserMention entries, so the domain edit carries each
 * user's id and name.
 */
fun LocalCommentAction.EditComment.toDomain() = EditedCommentDomainModel(
    commentId = commentId,
    editedValue = editedValue,
    mentions = mentions.toUserMentions(),
)
