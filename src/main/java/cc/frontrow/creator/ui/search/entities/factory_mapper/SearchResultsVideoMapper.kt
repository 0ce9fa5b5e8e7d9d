/*
 * Builds a search result from a video, adding its duration as minutes and seconds and two property
 * lines: the shortened view count and the time since creation.
 */
package cc.frontrow.creator.ui.search.entities.factory_mapper

import android.content.Context
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.ui.search.entities.SearchResult
import cc.frontrow.creator.ui.utils.timeSinceString
import cc.frontrow.creator.ui.utils.toShortenedString
import cc.frontrow.creator.ui_components.composable.formatMinSec

class SearchResultsVideoMapper(
    private val context: Context
) : SearchResultsMapper<Video> {

    override fun isContentType(pageItemContent: PageItemContent): Boolean {
        return pageItemContent is Video
    }

    override fun map(content: Video): SearchResult = with(content) {
        SearchResult(
            id = id,
            title = title ?: "",
            thumbnailUrl = thumbnailUrl ?: "",
            mediaDuration = duration?.inWholeMilliseconds?.formatMinSec() ?: "",
            properties = listOf(
                views.toShortenedString(context.resources),
                createdAt.timeSinceString(context.resources)
            ),
            contentType = PageItemType.VIDEO,
            subscriptionTier = subscriptionTier,
        )
    }
}
