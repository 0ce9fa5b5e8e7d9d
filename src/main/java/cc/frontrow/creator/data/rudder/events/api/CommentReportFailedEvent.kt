/*
 * Holds the details of a failed comment report, as an event named by its annotation with one key
 * per property.
 */
package cc.frontrow.creator.data.rudder.events.api

import analytics.ChannelSubscriptionSelections
import analytics.EventName
import analytics.EventProperty
import cc.frontrow.creator.data.model.page.ContentType

/**
 * Unlike most sibling events this is a plain class, so instances compare by identity and have no
 * generated copy function.
 */
@EventName(name = "Comment Report Failed")
class CommentReportFailedEvent(
    @EventProperty(name = "failure_reason") val reason: String?,
    @EventProperty(name = "comment_id") val commentId: String,
    @EventProperty(name = "content_id") val contentId: String,
    @EventProperty(name = "content_type") val contentType: ContentType,
    @EventProperty(name = "root_comment_id") val rootCommentId: String?,
    @EventProperty(name = "report_reason") val reportReason: String,
) : ChannelSubscriptionSelections()
