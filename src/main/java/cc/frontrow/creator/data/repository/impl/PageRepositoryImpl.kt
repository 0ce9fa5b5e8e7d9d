package cc.frontrow.creator.data.repository.impl

import android.content.Context
import app.graphql.operations.SingleSearchEachTypeQuery
import cc.frontrow.creator.data.SearchQuery
import cc.frontrow.creator.data.mapper.toLivestream
import cc.frontrow.creator.data.mapper.toVideo
import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.ContentTypeFilter
import cc.frontrow.creator.data.model.page.Page
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.PageRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.mapState
import cc.frontrow.creator.ui.search.entities.factory_mapper.SearchResultsLivestreamMapper
import cc.frontrow.creator.ui.search.entities.factory_mapper.SearchResultsMapper
import cc.frontrow.creator.ui.search.entities.factory_mapper.SearchResultsVideoMapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import paging.CursorItem

/**
 * Fetches channel filters and runs searches; constructing it starts work on the given scope
 * straight away.
 */
class PageRepositoryImpl(
    internal val channelRepository: ChannelRepository,
    internal val userProfileRepository: UserProfileRepository,
    internal val apolloClient: ApolloClient,
    coroutineScope: CoroutineScope,
    internal val networkDispatcher: CoroutineDispatcher,
    internal val playbackPositionRepository: PlaybackPositionRepository,
    internal val featureFlagsRepository: FeatureFlagsRepositoryImpl,
    context: Context,
) : PageRepository {
    private val refreshItems = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Emits when the signed-in user or their membership changes, so shown items are loaded again
     * with the new access.
     */
    val refreshItemsTrigger: SharedFlow<Unit> = refreshItems

    init {
        coroutineScope.launch {
            userProfileRepository.userProfile
                .map { it?.userId to it?.subscriptionStatus }
                .distinctUntilChanged()
                .drop(1)
                .collect { refreshItems.emit(Unit) }
        }
    }

    /**
     * The channel's pages, in the channel's order.
     */
    override fun getPages(): StateFlow<List<Page>> = channelRepository.getChannel().mapState { it.pages }

    /**
     * Fetches available content type filters for the channel
     */
    suspend fun availableFilters(): List<ContentTypeFilter> {
        val query = SingleSearchEachTypeQuery(channelID = channelRepository.channelId)
        val call =
            apolloClient.query(query)
                .fetchPolicy(FetchPolicy.NetworkOnly)
        // A null body yields an empty list rather than an exception, so callers never see ALL in
        // that case.
        val response = call.execute().data
        if (response == null) {
            AppLogger.e("Failed to fetch available filters")
            return emptyList()
        }

        // The flag is read once per call, so the whole list reflects a single flag value.
        val isVerticalVideosEnabled =
            featureFlagsRepository.observeVariation(key = "vertical-videos").value == true

        val availableFilters = buildList {
            // Check if horizontal videos exist
            if (!response.video.edges.isNullOrEmpty()) {
                add(ContentTypeFilter.HORIZONTAL_VIDEO)
            }

            // Check if livestreams exist
            if (!response.livestream.edges.isNullOrEmpty()) {
                add(ContentTypeFilter.LIVESTREAM)
            }

            // Check if vertical videos exist AND feature is enabled
            if (isVerticalVideosEnabled && !response.verticalVideo.edges.isNullOrEmpty()) {
                add(ContentTypeFilter.VERTICAL_VIDEO)
            }

            // ALL stands alone when nothing was found, and leads the list when there is more than one filter
            if (isEmpty()) {
                add(ContentTypeFilter.ALL)
            } else if (size > 1) {
                add(0, ContentTypeFilter.ALL)
            }
        }

        return availableFilters
    }

    @Suppress("UNCHECKED_CAST")
    private val searchResultsMappers =
        listOf(SearchResultsVideoMapper(context), SearchResultsLivestreamMapper(context)) as List<SearchResultsMapper<PageItemContent>>

    /**
     * One page of the channel's items whose text matches [query], of the [filter]'s type, as search
     * results. Items of other kinds (products, podcasts, banners) have no search result and are
     * left out. The end cursor of the page is the key of the next one; an empty page has none.
     */
    suspend fun search(query: String, cursor: String?, limit: Int, filter: ContentTypeFilter): PaginatedResult<CursorItem> =
        withContext(networkDispatcher) {
            val search = apolloClient.query(
                SearchQuery(
                    channelID = channelRepository.channelId,
                    after = Optional.presentIfNotNull(cursor),
                    first = Optional.present(limit),
                    filter = Optional.present(query),
                    contentType = Optional.present(cc.frontrow.creator.data.type.ContentTypeFilter.valueOf(filter.name)),
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly).executeWithParseErrors(failOnErrors = true).data?.search
                ?: throw UnexpectedResponseException("Expected search results in response")
            val endCursor = search.pageInfo.endCursor?.toString()
            val results = search.edges.orEmpty().mapNotNull { edge ->
                val result = edge?.node?.pageItem?.basicPageItem?.result
                val content: PageItemContent = result?.onPageItemVideoResult?.video?.basicVideo?.toVideo()
                    ?: result?.onPageItemLivestreamResult?.livestream?.basicLivestream?.toLivestream(null)
                    ?: return@mapNotNull null
                val mapper = searchResultsMappers.firstOrNull { it.isContentType(content) } ?: return@mapNotNull null
                CursorItem(cursor = endCursor.orEmpty(), item = mapper.map(content))
            }
            PaginatedResult(cursor = endCursor, result = results)
        }

    internal val isVerticalVideosEnabled: Boolean
        get() = featureFlagsRepository.observeVariation(key = "vertical-videos").value == true
}
