/*
 * Maps suggested-mention query results into SuggestedUserMention models, one per entry and in
 * order, copying the id, username, display name and profile image.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.SuggestedMentionsQuery
import cc.frontrow.creator.data.model.comment.SuggestedUserMention

internal fun List<SuggestedMentionsQuery.SuggestedMention>.toUserMentions() =
    map {
        it.toUserMention()
    }

internal fun SuggestedMentionsQuery.SuggestedMention.toUserMention(): SuggestedUserMention =
    SuggestedUserMention(
        userId = userId,
        userName = username,
        displayName = displayName,
        profileImage = profileImage,
    )
