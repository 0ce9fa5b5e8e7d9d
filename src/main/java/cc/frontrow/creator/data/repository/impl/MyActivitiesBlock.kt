package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.type.ActivityType
import paging.CursorItem
import paging.PageResult

/**
 * Fetches one page of the user's activities after (or before) [nextPage], of the [filter] type
 * or of all types.
 */
internal suspend fun myActivitiesBlock(
    paginateForward: Boolean,
    nextPage: String?,
    filter: ActivityType?,
    activityCenterRepositoryImpl: ActivityCenterRepositoryImpl,
): PageResult<CursorItem> = MyActivitiesFetcher(activityCenterRepositoryImpl, nextPage, paginateForward, filter)()
