/*
 * Adapts the repository's cursor pages to Paging: one load may read several server pages in a row
 * and returns the cursor after the last one as the next key.
 */
package cc.frontrow.creator.domain.page_source

import activity.ActivityNotificationItem
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.type.ActivityType

/**
 * Pages the user's activity feed. A single type in [types] is filtered by the server; several
 * types are fetched unfiltered and kept here, reading on until a page holds a match or the feed
 * ends. A null [types] keeps every activity.
 */
class ActivityPagingSource(
    private val activityCenterRepository: ActivityCenterRepository,
    private val types: Set<ActivityType>?,
) : AbstractPagingSource<ActivityNotificationItem>() {

    override suspend fun executeRepositoryRequest(key: String?, loadSize: Int): LoadResult<String, ActivityNotificationItem> {
        // Null, an empty set or several types send no filter; an empty set then matches nothing,
        // so the loop reads on to the feed's end.
        val filter = types?.singleOrNull()
        val items = mutableListOf<ActivityNotificationItem>()
        var cursor = key
        do {
            val page = activityCenterRepository.getMyActivities(cursor, filter)
            items += page.items
                .map { it.item as ActivityNotificationItem }
                .filter { item -> types == null || item.activityType.any { it in types } }
            cursor = page.nextPageCursor
        } while (items.isEmpty() && cursor != null)
        // Duplicates are dropped within this page only; a null prevKey means pages are only ever
        // appended.
        return LoadResult.Page(
            data = items.distinctBy(ActivityPagingSourceClosure),
            prevKey = null,
            nextKey = cursor,
        )
    }
}
