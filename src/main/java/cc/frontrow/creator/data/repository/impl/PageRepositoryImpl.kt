package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.page.ContentTypeFilter
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.l_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import operations.GetAvailableFiltersQuery

/**
 * Fetches channel filters and runs searches; constructing it starts work on the given scope
 * straight away.
 */
class PageRepositoryImpl(
    internal val channelRepository: ChannelRepository,
    internal val userProfileRepository: UserProfileRepositoryImpl,
    internal val apolloClient: ApolloClient,
    coroutineScope: CoroutineScope,
    internal val networkDispatcher: CoroutineDispatcher,
    internal val playbackPositionRepository: PlaybackPositionRepository,
    internal val featureFlagsRepository: FeatureFlagsRepositoryImpl,
) {
    init {
        coroutineScope.launch(block = PageRepositoryImplClosure(this))
    }

    /**
     * Fetches available content type filters for the channel
     */
    suspend fun availableFilters(): List<ContentTypeFilter> {
        val query = GetAvailableFiltersQuery(channelId = channelRepository.channelId)
        val call =
            apolloClient.query(query)
                .fetchPolicy(FetchPolicy.NetworkOnly)
        // A null body yields an empty list rather than an exception, so callers never see ALL in
        // that case.
        val response = l_2.b(call).execute().data
        if (response == null) {
            AppLogger.e("Failed to fetch available filters")
            return emptyList()
        }

        // The flag is read once per call, so the whole list reflects a single flag value.
        val isVerticalVideosEnabled =
            featureFlagsRepository.observeVariation(key = "vertical-videos").value()

        val availableFilters = buildList {
            // Check if horizontal videos exist
            if (!response.videos.list.isNullOrEmpty()) {
                add(ContentTypeFilter.HORIZONTAL_VIDEO)
            }

            // Check if livestreams exist
            if (!response.liveStreams.list.isNullOrEmpty()) {
                add(ContentTypeFilter.LIVESTREAM)
            }

            // Check if vertical videos exist AND feature is enabled
            if (isVerticalVideosEnabled && !response.shorts.list.isNullOrEmpty()) {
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

    internal val isVerticalVideosEnabled: Boolean
        get() = featureFlagsRepository.observeVariation(key = "vertical-videos").value()

    /**
     * Runs on the network dispatcher; the filter selects which content is searched.
     */
    suspend fun search(
        query: String,
        contentType: String?,
        limit: Int?,
        filter: ContentTypeFilter,
    ) = withContext(networkDispatcher, PageRepositoryImplSearchClosure2(this, filter, query, contentType, limit))
}
