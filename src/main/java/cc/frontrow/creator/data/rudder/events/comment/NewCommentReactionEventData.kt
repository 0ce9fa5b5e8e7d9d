/*
 * Analytics payload for a reaction on a comment; the annotations set its event name and the key
 * for each field, and moderator status may be null.
 */
package cc.frontrow.creator.data.rudder.events.comment

import analytics.EventName
import analytics.EventProperty

@EventName("New Comment Reaction")
data class NewCommentReactionEventData(
    @field:EventProperty("is_livechat")
    val isLiveChat: Boolean,
    @field:EventProperty("comment_id")
    val commentId: String,
    @field:EventProperty("is_moderator")
    val isModerator: Boolean?
) : CommentEvent.Data
