/*
 * Declares the activity feed's contract. Counts are observed as current state through a StateFlow,
 * while pages are fetched one at a time by cursor.
 */
package cc.frontrow.creator.data.repository

import app.activity.model.ActivityCounts
import cc.frontrow.creator.data.type.ActivityType
import kotlinx.coroutines.flow.StateFlow
import paging.CursorItem
import paging.PageResult

/**
 * The user's activity feed: the latest total and unread counts, and its pages.
 */
interface ActivityCenterRepository {
    val activities: StateFlow<ActivityCounts>

    /** Fetches the first page again, which updates [activities]. */
    suspend fun refresh()

    /**
     * nextPage is a cursor string taken from an earlier page, and filter narrows the result to one
     * ActivityType.
     */
    suspend fun getMyActivities(nextPage: String?, filter: ActivityType?): PageResult<CursorItem>
}
