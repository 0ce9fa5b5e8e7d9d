package cc.frontrow.creator.data.repository.impl

import app.graphql.operations.SingleSearchEachTypeQuery
import cc.frontrow.creator.data.model.page.ContentTypeFilter
import cc.frontrow.creator.data.model.page.Page
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.PageRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.util.mapState
import com.apollographql.apollo3.ApolloClient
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
import logging.AppLogger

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

    internal val isVerticalVideosEnabled: Boolean
        get() = featureFlagsRepository.observeVariation(key = "vertical-videos").value == true
}
