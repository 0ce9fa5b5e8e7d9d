/*
 * Payload for an "Edit Comment" CommentEvent. Its fields match DeleteCommentEventData, so only the
 * annotated name tells the two apart.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

@EventName(name = "Edit Comment")
data class EditCommentEventData(
    @EventProperty(name = "is_livechat") val isLiveChat: Boolean,
    @EventProperty(name = "comment_id") val commentId: String,
    @EventProperty(name = "is_moderator") val isModerator: Boolean?,
) : CommentEvent.Data
