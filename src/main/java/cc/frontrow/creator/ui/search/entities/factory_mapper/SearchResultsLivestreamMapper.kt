/*
 * Builds a search result from a livestream. A missing title or thumbnail becomes an empty string,
 * and the stream's state becomes one localized property line.
 */
package cc.frontrow.creator.ui.search.entities.factory_mapper

import android.content.Context
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.ui.search.entities.SearchResult
import cc.frontrow.creator.ui.utils.getLivestreamStartedTime
import cc.frontrow.creator.ui.utils.getLivestreamUpcomingTime

class SearchResultsLivestreamMapper(
    private val context: Context
) : SearchResultsMapper<Livestream> {

    /**
     * The factory checks this before calling map, so only Livestream content reaches map through
     * it.
     */
    override fun isContentType(pageItemContent: PageItemContent): Boolean {
        return pageItemContent is Livestream
    }

    override fun map(content: Livestream): SearchResult = with(content) {
        SearchResult(
            id = id,
            title = title ?: "",
            thumbnailUrl = thumbnailUrl ?: "",
            properties = getLivestreamProperties(),
            contentType = PageItemType.LIVESTREAM,
            subscriptionTier = subscriptionTier,
        )
    }

    /**
     * Always returns exactly one string: the canceled label, the start time for ended or live
     * streams, or the upcoming time otherwise.
     */
    private fun Livestream.getLivestreamProperties() =
        when (state) {
            LivestreamState.CANCELED -> {
                listOf(context.getString(R.string.livestream_canceled_label))
            }

            LivestreamState.ENDED,
            LivestreamState.LIVE -> {
                listOf(context.getLivestreamStartedTime(publishedAt))
            }

            else -> {
                // Every state not named above lands here, so a state added to LivestreamState
                // shows an upcoming time unless it gets its own branch.
                listOf(context.getLivestreamUpcomingTime(publishedAt))
            }
        }
}
