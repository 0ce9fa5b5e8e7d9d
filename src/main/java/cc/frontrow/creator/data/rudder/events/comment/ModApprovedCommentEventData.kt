/*
 * Payload for a "Mod Approved Comment" CommentEvent. It has no moderator flag.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

/**
 * Both isFlagged and isReported are required here, unlike ModRemovedCommentEventData, where
 * isFlagged is nullable and there is no isReported.
 */
@EventName(name = "Mod Approved Comment")
data class ModApprovedCommentEventData(
    @EventProperty(name = "is_livechat") val isLiveChat: Boolean,
    @EventProperty(name = "comment_id") val commentId: String,
    @EventProperty(name = "is_flagged") val isFlagged: Boolean,
    @EventProperty(name = "is_reported") val isReported: Boolean,
) : CommentEvent.Data
