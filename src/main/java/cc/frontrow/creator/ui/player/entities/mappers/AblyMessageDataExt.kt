/*
 * Turns an incoming realtime comment payload into a SocketMessageEvent: a deletion, an edit, or a
 * newly added comment built from the payload's user and text. The caller supplies the message id,
 * its timestamp and whether the message is a deletion.
 */
package cc.frontrow.creator.ui.player.entities.mappers

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.comment.CommentOwner
import cc.frontrow.creator.ui.player.livestream.SocketMessageEvent
import kotlinx.datetime.Instant

fun AblyMessageData.AblyComment.toSocketMessageEvent(
    id: String,
    timestamp: Instant,
    deletionEvent: Boolean
): SocketMessageEvent {
    // Order matters: a deletion wins even when editedAt is set, and an edit is reported only when
    // deletionEvent is false.
    return when {
        deletionEvent -> {
            // messageRef is read as epoch milliseconds and must be non-null on a deletion, or the
            // !! throws NullPointerException.
            val deletedMessageRef = Instant.fromEpochMilliseconds(messageRef!!)
            SocketMessageEvent.MessageDeleted(deletedMessageRef)
        }

        editedAt != null -> {
            SocketMessageEvent.MessageEdited(id, value ?: "")
        }

        else -> {
            SocketMessageEvent.MessageAdded(
                comment = toComment(id, timestamp)
            )
        }
    }
}

private fun AblyMessageData.AblyComment.toComment(
    id: String,
    timestamp: Instant,
): Comment {
    // A missing user gives empty userId and username but null image, display name and role; edited
    // is true whenever editedAt is present.
    return Comment(
        commentOwner = CommentOwner(
            userId = user?.userId?.toString().orEmpty(),
            username = user?.username.orEmpty(),
            profileImage = user?.profileImage,
            displayName = user?.displayName,
            role = user?.role
        ),
        value = value ?: "",
        id = id,
        timestamp = timestamp.toEpochMilliseconds(),
        edited = editedAt != null
    )
}
