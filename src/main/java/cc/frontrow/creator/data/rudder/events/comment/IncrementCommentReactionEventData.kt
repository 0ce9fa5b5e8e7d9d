/*
 * Payload for an "Increment Comment Reaction" CommentEvent. Unlike the other comment payloads, it
 * adds an Int under the key new_count.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

/**
 * isModerator is nullable, so an event can be built without knowing the moderator status.
 */
@EventName(name = "Increment Comment Reaction")
data class IncrementCommentReactionEventData(
    @EventProperty(name = "is_livechat") val isLiveChat: Boolean,
    @EventProperty(name = "comment_id") val commentId: String,
    @EventProperty(name = "new_count") val newCount: Int,
    @EventProperty(name = "is_moderator") val isModerator: Boolean?,
) : CommentEvent.Data
