/*
 * Holds the details of a comment reaction that failed, as an event whose name and property keys
 * are set by the annotations.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty
import cc.frontrow.creator.data.model.page.ContentType

/**
 * Only reason and rootCommentId are nullable, so every other property, including count and
 * isIncrementing, must be supplied.
 */
@EventName(name = "Comment Reaction Failed")
data class CommentReactionFailedEvent(
    @EventProperty(name = "failure_reason") val reason: String?,
    @EventProperty(name = "comment_id") val commentId: String,
    @EventProperty(name = "content_id") val contentId: String,
    @EventProperty(name = "content_type") val contentType: ContentType,
    @EventProperty(name = "root_comment_id") val rootCommentId: String?,
    @EventProperty(name = "count") val count: Int,
    @EventProperty(name = "is_incrementing") val isIncrementing: Boolean,
) : ChannelSubscriptionSelections()
