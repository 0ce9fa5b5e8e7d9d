package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.FetchStrategy
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.CommentsPagingCallback
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every public call switches to the injected dispatcher before running its closure, so callers may
 * invoke these from the main thread.
 */
class CommentsRepositoryImpl(
    val channelRepository: ChannelRepository,
    val apolloClient: ApolloClient,
    val coroutineDispatcher: CoroutineDispatcher,
) {
    suspend fun getReportingCommentReasons(): ExceptionOr<List<String>> {
        return withContext(coroutineDispatcher, CommentsRepositoryImplGetReportingCommentReasonsClosure2(this))
    }

    suspend fun reportComment(
        reportingUserId: Long,
        contentType: ContentType,
        contentId: String,
        reason: String,
        details: String,
    ) {
        // Returns Unit, so failures surface only as exceptions thrown from the closure rather than
        // as an ExceptionOr.
        return withContext(
            coroutineDispatcher,
            CommentsRepositoryImplReportCommentClosure2(
                reportingUserId,
                contentType,
                reason,
                this,
                details,
                contentId,
            ),
        )
    }

    suspend fun getCommentsForContent(
        contentId: String,
        contentType: ContentType,
        sortBy: String,
        limit: Int,
        fetchStrategy: FetchStrategy,
        afterCursor: Long?,
        pagingCallback: CommentsPagingCallback,
    ): ExceptionOr<PagedCommentsResult> {
        // The closure takes afterCursor and pagingCallback with the query inputs; a null cursor
        // asks for the first page.
        return withContext(
            coroutineDispatcher,
            CommentsRepositoryImplGetCommentsForContentClosure2(
                pagingCallback,
                afterCursor,
                this,
                contentId,
                contentType,
                sortBy,
                limit,
                fetchStrategy,
            ),
        )
    }

    /**
     * The suggestion count is fixed at 15 here, so callers cannot widen or narrow it.
     */
    suspend fun suggestMentions(searchTerm: String): ExceptionOr<PagedCommentsResult> {
        return withContext(
            coroutineDispatcher,
            CommentsRepositoryImplSuggestMentionsClosure2(
                this,
                searchTerm,
                // limit of suggestions
                15,
            ),
        )
    }

    suspend fun addReactionToComment(
        contentId: String,
        commentId: Long,
        contentType: ContentType,
        emoji: String,
    ) {
        return withContext(
            coroutineDispatcher,
            CommentsRepositoryImplAddReactionToCommentClosure2(contentId, commentId, contentType, emoji, this),
        )
    }

    suspend fun deleteReaction(reactionId: String) {
        return withContext(coroutineDispatcher, CommentsRepositoryImplDeleteReactionClosure2(reactionId, this))
    }

    suspend fun approveReportedComment(commentId: String) {
        return withContext(coroutineDispatcher, CommentsRepositoryImplApproveReportedCommentClosure2(commentId, this))
    }

}
