package cc.frontrow.creator.managers.menu.comments

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import kotlinx.coroutines.flow.Flow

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
}
