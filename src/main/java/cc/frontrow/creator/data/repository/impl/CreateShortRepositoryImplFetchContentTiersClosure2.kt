/*
 * Loads the content tiers of the repository's channel by querying its channel subscriptions and
 * keeping each subscription's tier. Unlike the mutations beside it, this query uses NetworkFirst,
 * so a cached result can stand in when the network request fails.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.ContentTiersQuery
import app.data.graphql.ContentTier

internal class CreateShortRepositoryImplFetchContentTiersClosure2(
    private val repository: CreateShortRepositoryImpl
) : suspend (CoroutineScope) -> List<ContentTier> {

    override suspend fun invoke(scope: CoroutineScope): List<ContentTier> {
        val call = repository.apolloClient.query(
            ContentTiersQuery(
                channelID = repository.channelId
            )
        ).fetchPolicy(FetchPolicy.NetworkFirst)

        // Null edges, null nodes and nodes without a tier are dropped. A null edges list makes the
        // whole result null.
        val data = call.executeWithParseErrors(false).data?.let {
            it.channelSubscriptions.edges?.mapNotNull { edge -> edge?.node?.contentTier }
        }
        // A null data object or null edges throw here; an empty edges list returns an empty list
        // instead.
        return data ?: throw UnexpectedResponseException()
    }
}
