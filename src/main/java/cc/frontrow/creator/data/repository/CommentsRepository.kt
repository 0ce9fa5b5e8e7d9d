package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.comment.SuggestedUserMention
import cc.frontrow.creator.data.model.page.PageItemType
import app.comments.ReportReason

/**
 * Reads comments and manages reactions and mentions for content.
 */
interface CommentsRepository {

    /**
     * Pages of ten by default; a null pageKey requests the first page.
     */
    suspend fun getCommentsForContent(
        contentID: String,
        contentType: PageItemType,
        pageKey: String? = null,
        pageLimit: Int = 10,
        fetch: Boolean = true,
        messageRef: Long? = null,
    ): PaginatedResult<Comment>

    /**
     * The reaction is attached to the comment named by messageRef within the given content.
     */
    suspend fun addReactionToComment(
        reaction: String,
        messageRef: Long,
        contentType: PageItemType,
        contentID: String
    )

    /**
     * Removes a reaction by its own id, not by comment.
     */
    suspend fun deleteReaction(reactionId: String)

    /**
     * May return null as well as an empty list.
     */
    suspend fun suggestMentions(term: String, limit: Int): List<SuggestedUserMention>?

    /** The reasons a viewer may give when reporting a comment, as the server lists them. */
    suspend fun getReportReasons(): List<ReportReason>

    /** Reports the comment named by messageRef, by the user userId, for the reason type. */
    suspend fun reportComment(userId: String, messageRef: Long, contentType: PageItemType, contentID: String, reason: String)

    /** Blocks the user in the channel, so that the viewer no longer gets the user's comments. */
    suspend fun blockUser(userId: String)
}
