package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.Property
import analytics.ChannelSubscriptionSelections
import cc.frontrow.creator.data.model.page.ContentType

/**
 * This has the same fields and property names as the deletion event, so analytics can line up edit
 * and delete failures on the same keys.
 */
@EventName(name = "Comment Edit Failed")
data class CommentEditFailedEvent(
    @Property(name = "failure_reason")
    val reason: String?,

    // id of the comment
    @Property(name = "comment_id")
    val commentId: String,

    // id of the content
    @Property(name = "content_id")
    val contentId: String,

    // type of the content
    @Property(name = "content_type")
    val contentType: ContentType,

    // id of the root comment, if any
    @Property(name = "root_comment_id")
    val rootCommentId: String?
) : ChannelSubscriptionSelections()
