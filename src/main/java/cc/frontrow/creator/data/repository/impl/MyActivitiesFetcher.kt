/*
 * Loads one page of activities with a cursor query that goes to the network, publishes the
 * connection's counts to the repository, and returns cursor-tagged items with next and previous
 * cursors. Each instance holds one request's cursor, direction and filter, which invoke runs.
 */
package cc.frontrow.creator.data.repository.impl

import app.activity.model.ActivityCounts
import app.graphql.operations.MyActivitiesQuery
import cc.frontrow.creator.data.mapper.toVideoComment
import cc.frontrow.creator.data.type.ActivityType
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import paging.CursorItem
import paging.PageResult
import logging.AppLogger

/**
 * Fetches paginated activities via Apollo cursor pagination.
 */
internal class MyActivitiesFetcher(
    private val repository: ActivityCenterRepositoryImpl,
    private val nextPage: String?,
    private val paginateForward: Boolean,
    private val filter: ActivityType?
) {
    suspend operator fun invoke(): PageResult<CursorItem> {
        // At most one of After and Before is set: paginateForward true with nextPage "c1" gives
        // After=Present("c1") and Before Absent, while a null nextPage leaves both Absent.
        val afterCursor = if (paginateForward) nextPage?.let { Optional.Present(it) } ?: Optional.Absent else Optional.Absent
        val beforeCursor = if (!paginateForward) nextPage?.let { Optional.Present(it) } ?: Optional.Absent else Optional.Absent
        // A null filter omits the Filter argument instead of sending an explicit null.
        val typeOptional = filter?.let { Optional.Present(it) } ?: Optional.Absent

        val query = MyActivitiesQuery(After = afterCursor, Before = beforeCursor, Filter = typeOptional)

        // NetworkOnly skips reading the normalized cache, so each call reaches the server.
        val call = repository.apolloClient
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
        val response = call.executeWithParseErrors(false)
        val data = response.data
        val conn = data?.myActivities

        // Counts are emitted only when the connection is present; missing per-type counts become
        // 0.
        conn?.let {
            val c = ActivityCounts(
                it.totalCount,
                it.totalActivityCount ?: 0,
                it.unreadActivityCount ?: 0,
                it.totalMentionsCount ?: 0,
                it.unreadMentionsCount ?: 0,
                it.totalReactionsCount ?: 0,
                it.unreadReactionsCount ?: 0,
                it.totalCommentRepliesCount ?: 0,
                it.unreadCommentRepliesCount ?: 0,
                it.totalAnnouncementsCount ?: 0,
                it.unreadAnnouncementsCount ?: 0
            )
            repository.activities.emit(c)
        }

        // A missing connection or false hasNextPage gives a null cursor, ending paging that way.
        val nextCursor = if (conn != null && conn.pageInfo.hasNextPage) {
            conn.pageInfo.endCursor.toString()
        } else {
            null
        }
        val previousCursor = if (conn != null && conn.pageInfo.hasPreviousPage) {
            conn.pageInfo.startCursor.toString()
        } else {
            null
        }
        // Null edges are dropped; an edge whose node fails to map or whose cursor is not a String
        // is logged and skipped, so it does not fail the page.
        val items = conn?.edges?.mapNotNull { edge ->
            edge?.let {
                try {
                    val activity = it.node.toVideoComment()
                    CursorItem(it.cursor as String, activity)
                } catch (e: Exception) {
                    AppLogger.instance.error("error mapping activity $it", e)
                    null
                }
            }
        } ?: emptyList()

        return PageResult(nextCursor, previousCursor, items)
    }
}
