/*
 * Loads one page of containers for a channel page through the Apollo GraphQL client and passes the
 * result to the repository for conversion. An instance holds the paging arguments and page
 * identity. When called as a suspend function, it picks a fetch policy, chooses a query by page
 * type, runs that query, and hands the possibly null connection to repository.toResult. The
 * channel id is read from the repository's channel repository when the closure runs, not when it
 * is built, so it uses whatever channel is current at that moment.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.LivestreamPageContainersQuery
import cc.frontrow.creator.data.MerchPageContainersQuery
import cc.frontrow.creator.data.PageContainersQuery
import cc.frontrow.creator.data.VideoPageContainersQuery
import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.type.OrderDirection
import cc.frontrow.creator.data.type.PageContainerItemRefOrder
import cc.frontrow.creator.data.type.PageContainerItemRefOrderField
import cc.frontrow.creator.data.type.PageContainerUnionOrder
import cc.frontrow.creator.data.type.PageContainerUnionOrderField
import cc.frontrow.creator.data.util.executeParseException

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import kotlinx.coroutines.CoroutineScope

/**
 * Constructor values are captured once and reused on every invocation. pageItemCursor, numItems
 * and itemRefNumItems may be null, and a null one becomes an absent Optional, so that variable is
 * left out of the request instead of being sent as an explicit null.
 */
internal class PageContainersRepositoryImplGetPageContainersClosure2(
    private val fetch: Boolean,
    private val pageType: PageType,
    private val repository: PageContainersRepositoryImpl,
    private val pageItemCursor: String?,
    private val numItems: Int?,
    private val itemRefNumItems: Int?,
    private val pageId: String
) : suspend (CoroutineScope) -> PaginatedResult<PageContainer> {
    /**
     * The scope argument is never read; the work runs in the caller's coroutine and suspends on
     * the query. Nothing here catches exceptions, so any thrown by the query call reach whoever
     * invokes the closure.
     */
    override suspend fun invoke(scope: CoroutineScope): PaginatedResult<PageContainer> {
        // With fetch true, NetworkFirst asks the server first and falls back to the normalized
        // cache if the network fails. With fetch false, CacheFirst answers from the cache and goes
        // to the network only on a miss, so a forced refresh has to pass fetch = true.
        val cachePolicy = if (fetch) FetchPolicy.NetworkFirst else FetchPolicy.CacheFirst
        // The four branches differ only in query class, in the response field they read, and in
        // how containers are ordered. Every branch sorts the items inside each container by
        // POSITION ascending and passes the same cursor and count arguments. Each branch yields
        // null when the response has no data or no page field.
        val basicPageConnection = when (pageType) {
            // Video pages list their containers newest first, by CREATED_AT descending. For
            // example, numItems = 10 with a null pageItemCursor sends first = 10 and omits after,
            // asking for the opening ten containers.
            PageType.VIDEO -> repository.apolloClient
                .query(
                    VideoPageContainersQuery(
                        repository.channelRepository.channelId,
                        pageId,
                        after = Optional.presentIfNotNull(pageItemCursor),
                        first = Optional.presentIfNotNull(numItems),
                        orderBy = Optional.present(
                            PageContainerUnionOrder(
                                direction = Optional.present(OrderDirection.DESC),
                                field = Optional.present(PageContainerUnionOrderField.CREATED_AT)
                            )
                        ),
                        itemRefFirst = Optional.presentIfNotNull(itemRefNumItems),
                        itemRefOrderBy = Optional.present(
                            PageContainerItemRefOrder(
                                direction = Optional.present(OrderDirection.ASC),
                                field = Optional.present(PageContainerItemRefOrderField.POSITION)
                            )
                        ),
                    )
                )
                .fetchPolicy(cachePolicy)
                .executeParseException()
                .data
                ?.videoPageContainers
                ?.basicPageContainerUnionConnection
            // Livestream pages use the same newest-first ordering as video pages but read the
            // livestreamPageContainers field of the response.
            PageType.LIVESTREAM -> repository.apolloClient
                .query(
                    LivestreamPageContainersQuery(
                        repository.channelRepository.channelId,
                        pageId,
                        after = Optional.presentIfNotNull(pageItemCursor),
                        first = Optional.presentIfNotNull(numItems),
                        orderBy = Optional.present(
                            PageContainerUnionOrder(
                                direction = Optional.present(OrderDirection.DESC),
                                field = Optional.present(PageContainerUnionOrderField.CREATED_AT)
                            )
                        ),
                        itemRefFirst = Optional.presentIfNotNull(itemRefNumItems),
                        itemRefOrderBy = Optional.present(
                            PageContainerItemRefOrder(
                                direction = Optional.present(OrderDirection.ASC),
                                field = Optional.present(PageContainerItemRefOrderField.POSITION)
                            )
                        ),
                    )
                )
                .fetchPolicy(cachePolicy)
                .executeParseException()
                .data
                ?.livestreamPageContainers
                ?.basicPageContainerUnionConnection
            // Merch pages also sort containers by CREATED_AT descending, and the connection is
            // taken from merchPageContainers.
            PageType.MERCH -> repository.apolloClient
                .query(
                    MerchPageContainersQuery(
                        repository.channelRepository.channelId,
                        pageId,
                        after = Optional.presentIfNotNull(pageItemCursor),
                        first = Optional.presentIfNotNull(numItems),
                        orderBy = Optional.present(
                            PageContainerUnionOrder(
                                direction = Optional.present(OrderDirection.DESC),
                                field = Optional.present(PageContainerUnionOrderField.CREATED_AT)
                            )
                        ),
                        itemRefFirst = Optional.presentIfNotNull(itemRefNumItems),
                        itemRefOrderBy = Optional.present(
                            PageContainerItemRefOrder(
                                direction = Optional.present(OrderDirection.ASC),
                                field = Optional.present(PageContainerItemRefOrderField.POSITION)
                            )
                        ),
                    )
                )
                .fetchPolicy(cachePolicy)
                .executeParseException()
                .data
                ?.merchPageContainers
                ?.basicPageContainerUnionConnection
            // Other page types keep their containers in position order.
            else -> repository.apolloClient
                .query(
                    PageContainersQuery(
                        repository.channelRepository.channelId,
                        pageId,
                        after = Optional.presentIfNotNull(pageItemCursor),
                        first = Optional.presentIfNotNull(numItems),
                        orderBy = Optional.present(
                            PageContainerUnionOrder(
                                direction = Optional.present(OrderDirection.ASC),
                                field = Optional.present(PageContainerUnionOrderField.POSITION)
                            )
                        ),
                        itemRefFirst = Optional.presentIfNotNull(itemRefNumItems),
                        itemRefOrderBy = Optional.present(
                            PageContainerItemRefOrder(
                                direction = Optional.present(OrderDirection.ASC),
                                field = Optional.present(PageContainerItemRefOrderField.POSITION)
                            )
                        ),
                    )
                )
                .fetchPolicy(cachePolicy)
                .executeParseException()
                .data
                ?.pageContainers
                ?.basicPageContainerUnionConnection
        }
        // The connection passed on here may be null when the response lacked data or the page
        // field; toResult decides how that case becomes a PaginatedResult.
        return repository.toResult(basicPageConnection)
    }
}
