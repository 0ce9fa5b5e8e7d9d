/*
 * Builds a new CommentsPagingSource from the controller's current state combined with the event
 * that triggered it. Add, edit, delete and reaction actions are merged in. An added comment goes
 * in front of the controller's addedChatMessages before the list is reversed, and a deleted
 * timestamp joins the controller's deleted set. A FetchCommentAction makes the source load in
 * ascending order. All state is read on each invoke, so every new source sees the controller's
 * values at that moment.
 */
package cc.frontrow.creator.ui.common.comments

import androidx.paging.PagingSource

import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.domain.page_source.CommentsPagingSource
import cc.frontrow.creator.ui.player.LocalCommentAction
import cc.frontrow.creator.ui.player.entities.mappers.toDomain
import cc.frontrow.creator.ui.player.livestream.FetchCommentAction

import kotlinx.datetime.Instant

class PagingSourceFactory(
    private val controller: CommentsController,
    private val event: Any
) {
    operator fun invoke(): PagingSource<String, Comment> {
        val repository: CommentsRepository = controller.commentsRepository
        val contentId: String = controller.contentId
        val contentType: PageItemType = controller.contentType
        val addedChatMessages: List<Comment> = controller.addedChatMessages
        // Only an AddComment event contributes a comment here; the controller's own list is not
        // modified.
        val finalAddedChatMessages =
            (if (event is LocalCommentAction.AddComment) listOf(event.comment) else emptyList()) + addedChatMessages
        // Example: event adds C while addedChatMessages is [A, B]; the combined list is [C, A, B],
        // and reversing it gives [B, A, C].
        val reversedAddedChatMessages = finalAddedChatMessages.reversed()
        // Holds the edited comment only for an EditComment event; any other event leaves it null.
        val editedCommentDomainModel = when (event) {
            is LocalCommentAction.EditComment -> event.toDomain()
            else -> null
        }
        val deletedChatMessageTimestamps: Set<Instant> = controller.deletedChatMessageTimestamps
        // As a set, a timestamp that the controller already holds is not counted twice when the
        // event deletes it again.
        val finalDeletedCommentTimestamps =
            (if (event is LocalCommentAction.DeleteComment) (setOf(event.commentTimestamp)) else emptySet()) + deletedChatMessageTimestamps

        // Only a FetchCommentAction event gives ascending order; every other event, including
        // local actions, keeps the default order.
        val isLive: Boolean = event is FetchCommentAction
        val isOnLivestreamTab = controller.contentType == PageItemType.LIVESTREAM
        // Null when no reply target is selected.
        val replyTargetTimestamp = controller.replyComment.value?.timeStamp
        val reactionCommentDomainModel = when (event) {
            is LocalCommentAction.ReactionComment -> event.toDomain()
            else -> null
        }

        return CommentsPagingSource(
            commentsRepository = repository,
            contentId = contentId,
            contentType = contentType,
            ascendingOrder = isLive,
            addedChatMessages = reversedAddedChatMessages,
            editedComment = editedCommentDomainModel,
            deletedCommentTimestamps = finalDeletedCommentTimestamps,
            isOnLivestreamTab = isOnLivestreamTab,
            replyTargetTimestamp = replyTargetTimestamp,
            reactionCommentDomainModel = reactionCommentDomainModel
        )
    }
}
