package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.Property
import analytics.ChannelSubscriptionSelections
import cc.frontrow.creator.data.model.page.ContentType

/**
 * There is no comment id, since a post that failed never got one; root_comment_id is set only when
 * the post is a reply.
 */
@EventName(name = "Comment Post Failed")
data class CommentPostFailedEvent(
    @Property(name = "failure_reason")
    val reason: String?,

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
