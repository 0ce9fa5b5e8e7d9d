package cc.frontrow.creator.managers.menu.comments

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import app.comments.ReportReason
import app.player.model.CommentViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Combines state reading and action handling for comments; implementations keep their own jobs,
 * released by cancelJobs.
 */
interface CommentsManager : CommentsEditor, CommentsListMenu {
	fun setCount(aVideoViewsCount: Int)

	fun collapseReplies()

	fun getAllComments(): Flow<*>

	/**
	 * The initialized flag and nullable view count let events be handled before the comment list
	 * has loaded.
	 */
	suspend fun handleAblyEvent(aComment: AblyMessageData.AblyComment, aVideoId: String, aVideoViews: Long?, aIsInitalized: Boolean): Any?

	fun cancelJobs()

	fun canReply(aIsLiveCommentEnd: Boolean): Boolean
	/** The reasons a report of a comment may give (none: no report option). */
	fun getReportReasons(): StateFlow<List<ReportReason>>
	/** Reports the comment for the reason type. */
	fun reportComment(commentViewItem: CommentViewItem, reason: String)
	/** Blocks the comment's author for the viewer. */
	fun blockUser(commentViewItem: CommentViewItem)
}
