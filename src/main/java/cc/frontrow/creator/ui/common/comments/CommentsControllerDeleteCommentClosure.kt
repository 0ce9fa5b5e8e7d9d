/*
 * Deletes a comment in two steps: it first emits a local DeleteComment action keyed by the
 * comment's timestamp, then sends the delete to Ably and records the acknowledgement state it
 * returns. Only when both steps succeed does the shared comments count drop by one; any exception
 * is logged and the state becomes Error.
 */
package cc.frontrow.creator.ui.common.comments

import cc.frontrow.creator.data.ably.entities.AblyMessageState
import cc.frontrow.creator.ui.player.LocalCommentAction
import cc.frontrow.creator.ui.player.entities.CommentViewItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Instant

import timber.log.Timber

internal class CommentsControllerDeleteCommentClosure(
    private val comment: CommentViewItem,
    private val controller: CommentsController
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Emitted before the network call, so the local delete action is already out even if
            // the Ably call later throws.
            controller.localCommentAction.emit(
                LocalCommentAction.DeleteComment(
                    commentTimestamp = Instant.fromEpochMilliseconds(comment.timeStamp)
                )
            )

            // Delete message to Ably
            val ackStatus = controller.ablyConnection.deleteMessage(
                contentId = controller.contentId,
                contentType = controller.contentType.rawValue,
                commentUid = comment.id,
                userName = controller.userProfile.value!!,
                timestamp = comment.timeStamp
            )
            controller.updateMessageState(ackStatus)

            // Example: a count of 12 becomes 11. Skipped whenever an earlier step throws, which
            // includes a null userProfile failing the !! check.
            controller.commentsCount.let { it.value = it.value - 1 }

        } catch (ex: Exception) {
            Timber.e(ex)
            controller.updateMessageState(
                AblyMessageState.Error
            )
        }
    }
}
