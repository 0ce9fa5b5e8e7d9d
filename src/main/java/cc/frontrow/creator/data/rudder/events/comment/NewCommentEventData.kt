/*
 * Payload for a "New Comment" CommentEvent. It has no comment id, only live-chat and nullable
 * moderator flags.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

@EventName(name = "New Comment")
data class NewCommentEventData(
    @EventProperty(name = "is_livechat") val isLiveChat: Boolean,
    @EventProperty(name = "is_moderator") val isModerator: Boolean?,
) : CommentEvent.Data
