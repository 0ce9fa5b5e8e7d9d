/*
 * Analytics payload for a reply to a comment, keyed by comment id, with a moderator flag that may
 * be null.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

@EventName("New Comment Reply")
data class NewCommentReplyEventData(
    @field:EventProperty("comment_id")
    val commentId: String,
    @field:EventProperty("is_moderator")
    val isModerator: Boolean?
) : CommentEvent.Data
