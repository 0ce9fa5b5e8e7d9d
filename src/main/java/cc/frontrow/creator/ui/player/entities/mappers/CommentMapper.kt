/*
 * Builds the on-screen CommentViewItem for a Comment, adding a relative "time since" label from
 * its epoch-millisecond timestamp and flagging whether the viewer wrote it. The held Context
 * supplies the resources for that label.
 */
package cc.frontrow.creator.ui.player.entities.mappers

import android.content.Context
import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.player.entities.CommentViewItem
import cc.frontrow.creator.ui.player.entities.UserInformation
import cc.frontrow.creator.ui.utils.timeSinceString
import kotlinx.datetime.Instant

class CommentMapper(private val context: Context) {

    /**
     * userId is the viewer's id; passing null marks the comment as their own only if the owner's
     * id is null too.
     */
    operator fun invoke(
        comment: Comment,
        userId: String?,
    ): CommentViewItem {
        val commentOwner = comment.commentOwner
        // A null or empty display name falls back to username, e.g. displayName "" with username
        // "sam" gives "sam".
        val username = commentOwner.displayName.takeIf { !it.isNullOrEmpty() } ?: commentOwner.username
        val viewItemTime = Instant.fromEpochMilliseconds(comment.timestamp)
        // The label is computed once here, so it stays fixed until the comment is mapped again.
        val timeSince = viewItemTime.timeSinceString(context.resources)
        return CommentViewItem(
            id = comment.id,
            userInformation = UserInformation(
                name = username,
                profileImageUrl = commentOwner.profileImage ?: "",
                role = commentOwner.role ?: UserRole.UNKNOWN,
            ),
            value = comment.value,
            publishedAt = timeSince,
            timestamp = comment.timestamp,
            isOwnComment = userId == commentOwner.userId,
            edited = comment.edited,
            replyCount = comment.replyCount,
            messageRef = comment.messageRef,
            commentReactions = comment.commentReactions,
            mentions = comment.mentions.mentionsToViewItems()
        )
    }
}
