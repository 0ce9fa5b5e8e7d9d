/*
 * Analytics payload for reporting a comment, carrying the live-chat flag, comment id, a free-text
 * reason and an optional moderator flag.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

@EventName("Report Comment")
data class ReportCommentEventData(
    @field:EventProperty("is_livechat")
    val isLiveChat: Boolean,
    @field:EventProperty("comment_id")
    val commentId: String,
    @field:EventProperty("reason")
    val reason: String,
    @field:EventProperty("is_moderator")
    val isModerator: Boolean?
) : CommentEvent.Data
