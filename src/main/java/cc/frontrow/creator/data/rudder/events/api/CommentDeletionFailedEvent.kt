package cc.frontrow.creator.data.rudder.events.api

import analytics.EventName
import analytics.Property
import analytics.ChannelSubscriptionSelections
import cc.frontrow.creator.data.model.page.ContentType

/**
 * The comment, its content and the content type are all required, but the failure reason and root
 * comment id may be null. Property names here match those in the edit event.
 */
@EventName(name = "Comment Deletion Failed")
data class CommentDeletionFailedEvent(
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
