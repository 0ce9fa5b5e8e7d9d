/*
 * Loads page containers over GraphQL with Apollo on networkDispatcher and maps them into
 * PageContainer models, using the current channel subscriptions and playback positions. Containers
 * the viewer may not see are dropped. getPageContainer queries one container by id within
 * channelRepository.channelId, while getPageContainers passes itself and every argument to a
 * separate closure object. toResult turns a container connection into a PaginatedResult. Both
 * getPageContainer and toResult pass each mapped container through filterByVisibility, which reads
 * userProfileRepository at call time, so unpublished content appears only once a profile with
 * admin access has been loaded.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.PageContainerQuery
import cc.frontrow.creator.data.fragment.BasicPageContainerUnionConnection
import cc.frontrow.creator.data.mapper.toPageContainer
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.container.GroupPageContainer
import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.PageContainersRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.type.OrderDirection
import cc.frontrow.creator.data.type.PageContainerItemRefOrder
import cc.frontrow.creator.data.type.PageContainerItemRefOrderField
import cc.frontrow.creator.data.util.executeParseException
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class PageContainersRepositoryImpl(
    val channelRepository: ChannelRepository,
    val userProfileRepository: UserProfileRepository,
    val apolloClient: ApolloClient,
    coroutineScope: CoroutineScope,
    val networkDispatcher: CoroutineDispatcher,
    val playbackPositionRepository: PlaybackPositionRepository,
    val featureFlagsRepository: FeatureFlagsRepository,
    val channelSubscriptionsRepository: ChannelSubscriptionsRepository,
) : PageContainersRepository {
    /**
     * Returns null when the response has no data or no container, when mapping yields null, or
     * when filterByVisibility hides the container. A null cursor or item count is left out of the
     * query, because Optional.presentIfNotNull sends the argument only when it is non-null. With
     * fetch true the query goes network-first; otherwise a cached response is used when one
     * exists.
     */
    override suspend fun getPageContainer(
        pageContainerId: String,
        itemRefCursor: String?,
        itemRefNumItems: Int?,
        fetch: Boolean,
    ): PageContainer? =
        withContext(networkDispatcher) {
            // The subscriptions are the StateFlow's value at this moment, not a live subscription,
            // so a later change to them does not update the returned container.
            apolloClient
                .query(
                    PageContainerQuery(
                        channelRepository.channelId,
                        pageContainerId,
                        itemRefAfter = Optional.presentIfNotNull(itemRefCursor),
                        itemRefFirst = Optional.presentIfNotNull(itemRefNumItems),
                        // Same item order as the containers listed on a page.
                        itemRefOrderBy = Optional.present(
                            PageContainerItemRefOrder(
                                direction = Optional.present(OrderDirection.ASC),
                                field = Optional.present(PageContainerItemRefOrderField.POSITION)
                            )
                        ),
                    )
                )
                .fetchPolicy(if (fetch) FetchPolicy.NetworkFirst else FetchPolicy.CacheFirst)
                .executeParseException()
                .data
                ?.pageContainer
                ?.toPageContainer(
                    channelSubscriptionsRepository.getChanelSubscriptions().value,
                    playbackPositionRepository.playbackPositions(),
                )
                ?.let { filterByVisibility(it) }
        }

    /**
     * withContext runs the closure on networkDispatcher, and its result is this function's result;
     * the query and mapping happen inside the closure.
     */
    override suspend fun getPageContainers(
        pageId: String,
        pageType: PageType,
        pageItemCursor: String?,
        numItems: Int?,
        itemRefNumItems: Int?,
        fetch: Boolean,
    ): PaginatedResult<PageContainer> =
        withContext(
            networkDispatcher,
            PageContainersRepositoryImplGetPageContainersClosure2(
                fetch,
                pageType,
                this,
                pageItemCursor,
                numItems,
                itemRefNumItems,
                pageId,
            ),
        )

    /**
     * Throws UnexpectedResponseException when the connection or its edges are null. Null edges and
     * null nodes are skipped without logging. Nodes that map to null and containers hidden by
     * filterByVisibility are also skipped. A node whose mapping throws is logged as an error and
     * skipped, so one bad container does not fail the whole page.
     */
    internal suspend fun toResult(connection: BasicPageContainerUnionConnection?): PaginatedResult<PageContainer> {
        val edges = connection?.edges ?: throw UnexpectedResponseException(connection.toString())
        val possibleSubscriptions = channelSubscriptionsRepository.getChanelSubscriptions().value

        val items = edges.mapNotNull {
            try {
                val node = it?.node ?: return@mapNotNull null
                // Positions are read again for each edge, while the subscriptions above are read
                // once per call.
                val playbackPositions = playbackPositionRepository.playbackPositions()
                val pageContainer = node.toPageContainer(possibleSubscriptions, playbackPositions)
                if (pageContainer != null) {
                    Timber.d("PageContainer response is $pageContainer")
                    filterByVisibility(pageContainer)
                } else {
                    null
                }
            } catch (e: NotImplementedError) {
                Timber.e(e.message ?: e.toString())
                null
            } catch (ex: Exception) {
                Timber.e(ex.message ?: ex.toString())
                null
            }
        }

        // The cursor is only exposed when hasNextPage is true; a null cursor ends the list.
        val pageInfo = connection.pageInfo.basicPageInfo
        return PaginatedResult(
            cursor = if (pageInfo.hasNextPage) pageInfo.endCursor else null,
            result = items,
        )
    }

    /**
     * A group container with no items is always hidden; otherwise unpublished content shows only
     * to channel owners and admins, and a missing profile hides it.
     */
    fun filterByVisibility(it: PageContainer) = if ((it !is GroupPageContainer || it.items.result.isNotEmpty()) &&
        (it.visibility == ContentVisibility.PUBLISHED || userProfileRepository.userProfile.value?.role?.hasAdminAccess() == true)
    ) {
        // This is the same instance that was passed in, not a copy.
        it
    } else {
        null
    }
}
