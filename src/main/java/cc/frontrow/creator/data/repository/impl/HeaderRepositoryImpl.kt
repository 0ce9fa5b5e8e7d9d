package cc.frontrow.creator.data.repository.impl

import app.graphql.operations.PageHeadersQuery
import cc.frontrow.creator.data.mapper.toHeader
import cc.frontrow.creator.data.model.header.Header
import cc.frontrow.creator.data.repository.HeaderRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches the headers of a channel page through the Apollo GraphQL client on [networkDispatcher].
 */
class HeaderRepositoryImpl(
    private val channelId: String,
    private val apolloClient: ApolloClient,
    private val networkDispatcher: CoroutineDispatcher,
) : HeaderRepository {

    override suspend fun fetchHeaders(
        pageId: String,
        fetch: Boolean,
    ): List<Header>? = withContext(networkDispatcher) {
        // A forced fetch goes to the network; otherwise cached headers are served first.
        val response = apolloClient.query(PageHeadersQuery(channelID = channelId, pageID = pageId))
            .fetchPolicy(if (fetch) FetchPolicy.NetworkOnly else FetchPolicy.CacheFirst)
            .execute()
        // A missing response yields null; null edges and nodes are skipped.
        response.data?.pageHeaders?.edges?.mapNotNull { it?.node?.basicPageHeader?.toHeader() }
    }
}
