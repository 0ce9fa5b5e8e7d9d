/*
 * Payload for a "Mod Removed Comment" CommentEvent, with a comment id and a nullable isFlagged
 * that may be left unknown.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

@EventName(name = "Mod Removed Comment")
data class ModRemovedCommentEventData(
    @EventProperty(name = "is_livechat") val isLiveChat: Boolean,
    @EventProperty(name = "comment_id") val commentId: String,
    @EventProperty(name = "is_flagged") val isFlagged: Boolean?,
) : CommentEvent.Data
