/*
 * Feeds a forward-only Paging list of shorts from the repository's recommendations. The first
 * request is made around the opened short and includes it, and later requests continue from the
 * cursor the repository returns.
 */
package cc.frontrow.creator.ui.player.shorts

import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.domain.page_source.AbstractPagingSource
import paging.CursorItem

/**
 * Pages of the shorts feed opened on [videoId]: the first page starts with that short, each
 * following page holds the shorts recommended after the last one loaded, within [sectionId] when
 * the feed was opened from a section.
 */
class SingleShortsPagingSource(
    private val videoRepository: VideoItemRepositoryImpl,
    private val videoId: String,
    private val sectionId: String?,
) : AbstractPagingSource<CursorItem>() {

    /**
     * loadSize is passed on as the limit. The next key is the response's cursor as a string, and a
     * null cursor ends the feed.
     */
    override suspend fun executeRepositoryRequest(key: String?, loadSize: Int): LoadResult<String, CursorItem> {
        // A null key is the first page, anchored on the opened short; later keys are the id of
        // the last short loaded.
        val result = videoRepository.getShortsRecommendationsForId(
            id = key ?: videoId,
            limit = loadSize,
            containerId = sectionId,
            includeItem = key == null,
        )
        // The feed only runs forward, so there is never a previous key.
        return LoadResult.Page(
            result.result,
            null,
            result.cursor?.toString()
        )
    }
}
