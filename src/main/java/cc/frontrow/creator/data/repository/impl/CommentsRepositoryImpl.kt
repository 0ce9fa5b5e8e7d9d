/*
 * Runs the comment features of a content item as Apollo GraphQL calls: it fetches paged chat
 * history, posts and deletes reactions, suggests mentions, lists report reasons, reports a message
 * and blocks a user. Calls that need a channel read channelRepository.channelId each time they
 * run, so they always use the current value. All calls except suggestMentions read the response
 * through dataAssertNoErrors, which throws when the response has errors or no data.
 * suggestMentions reads the nullable data instead, so it returns null rather than throwing.
 */
package cc.frontrow.creator.data.repository.impl

import app.comments.ReportReason
import app.graphql.operations.CreateReportedMessageMutation
import app.graphql.operations.ReportReasonsQuery
import cc.frontrow.creator.data.BlockUserMutation
import cc.frontrow.creator.data.ChatHistoryQuery
import cc.frontrow.creator.data.DeleteReactionMutation
import cc.frontrow.creator.data.PostReactionMutation
import cc.frontrow.creator.data.SuggestedMentionsQuery
import cc.frontrow.creator.data.mapper.toComment
import cc.frontrow.creator.data.mapper.toUserMentions
import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.data.model.comment.SuggestedUserMention
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.data.type.ReportedMessageContentType
import cc.frontrow.creator.data.type.ReportedMessageReportReasonType
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Every public call switches to the injected dispatcher before running its request, so callers may
 * invoke these from the main thread.
 */
class CommentsRepositoryImpl(
    val channelRepository: ChannelRepository,
    val apolloClient: ApolloClient,
    val coroutineDispatcher: CoroutineDispatcher,
) : CommentsRepository {

    /**
     * fetch goes to the network first; otherwise the cached page is read first. The end cursor is
     * returned only while the server reports a next page.
     */
    override suspend fun getCommentsForContent(
        contentID: String,
        contentType: PageItemType,
        pageKey: String?,
        pageLimit: Int,
        fetch: Boolean,
        messageRef: Long?,
    ): PaginatedResult<Comment> = withContext(coroutineDispatcher) {
        // A null pageKey is still sent as an explicit null cursor through Optional.present. A null
        // messageRef becomes Optional.Absent, so the field is left out of the query. Otherwise it
        // is sent as a string, for example 42L becomes "42".
        val history = apolloClient.query(
            ChatHistoryQuery(
                ChannelID = channelRepository.channelId,
                ContentID = contentID,
                ContentType = contentType.getContentTypeFromPageItemType(),
                Cursor = Optional.present(pageKey),
                Limit = Optional.present(pageLimit),
                MessageRef = Optional.presentIfNotNull(messageRef?.toString()),
            )
        ).fetchPolicy(if (fetch) FetchPolicy.NetworkFirst else FetchPolicy.CacheFirst)
            .execute()
            .dataAssertNoErrors
            .chatMessageHistory
        // An endCursor of "abc" with hasNextPage false gives a null cursor, which tells the caller
        // there are no more pages. A null edge list gives an empty result, null edges are dropped,
        // and server order is kept.
        PaginatedResult(
            cursor = history.pageInfo.endCursor?.takeIf { history.pageInfo.hasNextPage },
            result = history.edges.orEmpty().filterNotNull().map { it.node.toComment() },
        )
    }

    /**
     * The message reference is sent as a string, and the page item type is mapped to the GraphQL
     * content type.
     */
    override suspend fun addReactionToComment(
        reaction: String,
        messageRef: Long,
        contentType: PageItemType,
        contentID: String
    ) {
        withContext(coroutineDispatcher) {
            // The returned data is discarded. dataAssertNoErrors is read only so that a failed
            // mutation throws to the caller instead of passing silently.
            apolloClient.mutation(
                PostReactionMutation(reaction, messageRef.toString(), contentType.getContentTypeFromPageItemType(), contentID)
            ).execute().dataAssertNoErrors
        }
    }

    override suspend fun deleteReaction(reactionId: String) {
        withContext(coroutineDispatcher) {
            // The data is read only to make errors throw; nothing is returned on success.
            apolloClient.mutation(DeleteReactionMutation(reactionId)).execute().dataAssertNoErrors
        }
    }

    override suspend fun suggestMentions(term: String, limit: Int): List<SuggestedUserMention>? =
        withContext(coroutineDispatcher) {
            // The result is null when the response has no data or no suggestions. GraphQL errors
            // that come back alongside data are not raised here.
            apolloClient.query(SuggestedMentionsQuery(term, limit)).execute().data?.suggestedMentions?.toUserMentions()
        }

    override suspend fun getReportReasons(): List<ReportReason> = withContext(coroutineDispatcher) {
        // A null list gives an empty result, and null entries are skipped. Each remaining entry
        // keeps only its title and type.
        apolloClient.query(ReportReasonsQuery()).execute().dataAssertNoErrors.reportReasons.orEmpty().filterNotNull()
            .map { ReportReason(it.title, it.type) }
    }

    override suspend fun reportComment(userId: String, messageRef: Long, contentType: PageItemType, contentID: String, reason: String) {
        withContext(coroutineDispatcher) {
            // Content type and reason go through the generated enums' safeValueOf, so a raw value
            // the schema does not know maps to the unknown constant instead of throwing. state is
            // Absent and is left out of the request.
            apolloClient.mutation(
                CreateReportedMessageMutation(
                    userID = userId,
                    messageRef = messageRef.toString(),
                    contentType = ReportedMessageContentType.safeValueOf(contentType.getContentTypeFromPageItemType().rawValue),
                    contentID = contentID,
                    channelID = channelRepository.channelId,
                    reportReasonType = ReportedMessageReportReasonType.safeValueOf(reason),
                    state = Optional.Absent,
                )
            ).execute().dataAssertNoErrors
        }
    }

    override suspend fun blockUser(userId: String) {
        withContext(coroutineDispatcher) {
            // The block applies only within the current channel, whose id is read at call time.
            apolloClient.mutation(BlockUserMutation(userId, channelRepository.channelId)).execute().dataAssertNoErrors
        }
    }
}
