/*
 * Fetches the shorts containers from the network, turns each returned page container into a
 * ShortsContainer, publishes the list on the repository's mutableItems and returns it. The class
 * is itself a suspend function of a CoroutineScope, reading apolloClient and mutableItems from the
 * repository it wraps; the scope argument is not used.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.ShortsContainerQuery
import kotlinx.coroutines.CoroutineScope
import shorts.ShortsContainer

internal class CreateShortRepositoryImplFetchShortsContainersClosure2(
    private val repository: CreateShortRepositoryImpl
) : suspend (CoroutineScope) -> List<ShortsContainer> {
    override suspend fun invoke(scope: CoroutineScope): List<ShortsContainer> {
        // We want to always fetch the containers from the network
        val query = repository.apolloClient.query(ShortsContainerQuery()).fetchPolicy(FetchPolicy.NetworkOnly)

        // A null data or pageContainers ends in UnexpectedResponseException, while an empty
        // pageContainers gives an empty list that is still emitted and returned; null entries
        // inside the list are dropped by mapNotNull.
        return query.executeWithParseErrors(false)
            .data
            ?.pageContainers
            ?.let { data ->
                val shortsContainers = data
                    .mapNotNull { container ->
                        container?.run {
                            ShortsContainer(
                                containerTitle = pageTitle,
                                containerID = containerID,
                                containerExplanation = containerTitle
                            )
                        }
                    }
                // tryEmit does not suspend, and its Boolean result is not checked, so the list is
                // returned whatever it reports.
                repository.mutableItems.tryEmit(shortsContainers)
                shortsContainers
            } ?: throw UnexpectedResponseException()
    }
}
