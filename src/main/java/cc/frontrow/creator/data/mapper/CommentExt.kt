/*
 * Turns chat-history query nodes into Comment models, mapping the author and role, reactions and
 * mentioned users through the helpers below.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.ChatHistoryQuery
import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.comment.CommentOwner
import cc.frontrow.creator.data.model.comment.CommentReaction
import cc.frontrow.creator.data.model.comment.UserMention
import cc.frontrow.creator.data.type.UserRole

/**
 * Throws IllegalStateException when the node has no user. A missing reply count becomes 0, edited
 * is true whenever editedAt is set, and reactions are sorted by count, highest first, so counts 2,
 * 5, 1 become 5, 2, 1.
 */
internal fun ChatHistoryQuery.Node.toComment(): Comment =
    Comment(
        id = id,
        timestamp = timestamp.toLong(),
        commentOwner = data.user?.toUser() ?: error("user cannot be null"),
        value = data.value,
        edited = data.editedAt != null,
        replyCount = data.replyCount ?: 0,
        messageRef = data.messageRef,
        commentReactions = reactions
            .asSequence()
            .map { it.toReaction() }
            .sortedByDescending { it.count }
            .toList(),
        mentions = data.mentionedUsers.toUserMentions(),
    )

/**
 * The arguments are positional, so their order must match the CommentReaction constructor.
 */
internal fun ChatHistoryQuery.Reaction.toReaction(): CommentReaction =
    CommentReaction(reaction, count, myReactionID)

internal fun ChatHistoryQuery.User.toUser(): CommentOwner =
    CommentOwner(
        userId = userId,
        username = username,
        displayName = displayName,
        profileImage = profileImage,
        role = role?.toUserRole()
    )

/**
 * Covers every generated role, with UNKNOWN__ mapped to UNKNOWN.
 */
internal fun cc.frontrow.creator.data.type.UserRole.toUserRole(): cc.frontrow.creator.data.model.user.UserRole {
    return when (this) {
        UserRole.OWNER -> cc.frontrow.creator.data.model.user.UserRole.OWNER
        UserRole.ADMIN -> cc.frontrow.creator.data.model.user.UserRole.ADMIN
        UserRole.MODERATOR -> cc.frontrow.creator.data.model.user.UserRole.MODERATOR
        UserRole.MEMBER -> cc.frontrow.creator.data.model.user.UserRole.MEMBER
        UserRole.GUEST -> cc.frontrow.creator.data.model.user.UserRole.GUEST
        UserRole.UNKNOWN__ -> cc.frontrow.creator.data.model.user.UserRole.UNKNOWN
    }
}

/**
 * Keeps only the id and username of each mentioned user, in list order.
 */
private fun List<ChatHistoryQuery.MentionedUser>.toUserMentions() =
    map {
        UserMention(
            userId = it.userId,
            userName = it.username,
        )
    }
