/*
 * A suspend function object that runs one VideoQuery through the repository's Apollo client and
 * returns the whole ApolloResponse. The CoroutineScope argument is never read; the type only
 * matches the block shape that CoroutineScope-based builders such as async expect.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.VideoQuery

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.doNotStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the video from the network only, without writing the response to the normalized cache.
 */
internal class VideoItemRepositoryGetItemByIdVideoDeferredClosure2x1(
    private val repository: VideoItemRepository,
    private val videoQuery: VideoQuery
) : suspend (CoroutineScope) -> ApolloResponse<VideoQuery.Data> {

    override suspend fun invoke(scope: CoroutineScope): ApolloResponse<VideoQuery.Data> {
        // Network-only fetching skips any cached copy, and doNotStore(true) keeps earlier cached
        // data in place after this call.
        return repository.apolloClient.query(videoQuery)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .doNotStore(true)
            .execute()
    }
}
