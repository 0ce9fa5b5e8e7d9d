package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.toPageContainer
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import com.apollographql.apollo3.ApolloClient
import page.container.GroupPageContainer
import page.container.PageContainer
import app.data.graphql.BasicPageContainerUnionConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logger
import paging.CursorItem
import paging.PageResult
import permission.canAccess

class PageContainersRepositoryImpl(
    val channelRepository: ChannelRepository,
    val userProfileRepository: UserProfileRepository,
    val apolloClient: ApolloClient,
    coroutineScope: CoroutineScope,
    val networkDispatcher: CoroutineDispatcher,
    val playbackPositionRepository: PlaybackPositionRepository,
    val featureFlagsRepository: FeatureFlagsRepository,
) {
    suspend fun getPageContainer(
        channelId: String,
        pageId: String,
        first: Int?,
    ): PageContainer? =
        withContext(
            networkDispatcher,
            PageContainersRepositoryImplGetPageContainerClosure2(this, channelId, pageId, first, true),
        )

    suspend fun getPageContainers(
        channelId: String,
        type: PageType,
        after: String?,
        first: Int?,
        last: Int?,
        forceRefresh: Boolean,
    ): PageResult =
        withContext(
            networkDispatcher,
            PageContainersRepositoryImplGetPageContainersClosure2(
                forceRefresh,
                after,
                first,
                true,
                type,
                this,
                last,
                channelId,
            ),
        )

    internal suspend fun BasicPageContainerUnionConnection?.toResult(): PageResult {
        // A null connection or missing edge list is treated as a malformed response and throws
        // rather than yielding an empty page.
        val edges = this?.edges ?: throw UnexpectedResponseException(this.toString())

        // Each edge is converted on its own; a null node, an unmapped node or any exception drops
        // only that edge, so one bad item never fails the whole page.
        val items = edges.mapNotNull {
            try {
                val node = it?.node ?: return@mapNotNull null
                // Positions are read once per edge, so each container is built with the positions
                // current at that moment.
                val playbackPositions = (playbackPositionRepository as PlaybackPositionRepositoryImpl).playbackPositions()
                val pageContainer = node.toPageContainer(
                    playbackPositions,
                    featureFlagsRepository.observeVariation("vertical-videos").value(),
                    featureFlagsRepository.observeVariation("extensions").value(),
                )
                if (pageContainer != null) {
                    logger.debug("PageContainer response is $pageContainer")
                    // Items removed by visibility are dropped entirely, so a page can hold fewer
                    // results than edges returned.
                    filterByVisibility(pageContainer)?.let { container -> CursorItem(it.cursor as String, container) }
                } else {
                    null
                }
            } catch (e: NotImplementedError) {
                logger.error(e.message ?: e.toString())
                null
            } catch (ex: Exception) {
                logger.error(ex.message ?: ex.toString())
                null
            }
        }

        // Cursors are only exposed when the matching hasPreviousPage or hasNextPage flag is true;
        // a null flag counts as no further page.
        val pageInfo = this.pageInfo.basicPageInfo
        return PageResult(
            previousPageCursor = if (pageInfo.hasPreviousPage == true) pageInfo.startCursor as String else null,
            nextPageCursor = if (pageInfo.hasNextPage == true) pageInfo.endCursor as String else null,
            results = items,
        )
    }

    init {
        coroutineScope.launch(block = PageContainersRepositoryImplClosure(this))
    }

    /**
     * A group container with no items is always hidden; otherwise unpublished content shows only
     * when the current user's role passes canAccess, and a missing profile leaves that to
     * canAccess on null.
     */
    fun filterByVisibility(it: PageContainer) = if ((it !is GroupPageContainer || it.items.isNotEmpty()) &&
        (it.visibility == ContentVisibility.PUBLISHED || userProfileRepository.observeMe().value?.role.canAccess())
    ) {
        it
    } else {
        null
    }
}
