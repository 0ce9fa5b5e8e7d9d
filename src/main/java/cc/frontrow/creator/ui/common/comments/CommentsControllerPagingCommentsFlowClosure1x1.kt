/*
 * Matches a Comment whose timestamp equals the MessageDeleted event's commentTimestamp in epoch
 * milliseconds; the event is cast on every call and must be of that type.
 */
package cc.frontrow.creator.ui.common.comments

import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.ui.player.livestream.SocketMessageEvent

internal class CommentsControllerPagingCommentsFlowClosure1x1(
    private val event: Any
) : (Comment) -> Boolean {
    override operator fun invoke(message: Comment): Boolean {
        return message.timestamp == (event as SocketMessageEvent.MessageDeleted).commentTimestamp.toEpochMilliseconds()
    }
}
