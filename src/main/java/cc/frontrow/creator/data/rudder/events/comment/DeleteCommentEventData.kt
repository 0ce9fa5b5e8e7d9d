/*
 * Payload for a "Delete Comment" CommentEvent, identified by comment id.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

/**
 * This string becomes the event name through CommentEvent.Data.name.
 */
@EventName(name = "Delete Comment")
data class DeleteCommentEventData(
    @EventProperty(name = "is_livechat") val isLiveChat: Boolean,
    @EventProperty(name = "comment_id") val commentId: String,
    @EventProperty(name = "is_moderator") val isModerator: Boolean?,
) : CommentEvent.Data
