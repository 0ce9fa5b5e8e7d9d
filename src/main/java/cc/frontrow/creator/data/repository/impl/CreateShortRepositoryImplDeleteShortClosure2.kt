/*
 * Deletes one short by id for the repository's channel through a network-only mutation and returns
 * the server's deleteVideo flag.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.DeleteShortMutation

internal class CreateShortRepositoryImplDeleteShortClosure2(
    private val repository: CreateShortRepositoryImpl,
    private val contentId: String
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val call = repository.apolloClient.mutation(
            DeleteShortMutation(channelID = repository.channelId, videoID = contentId)
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        val response = call.executeWithParseErrors(false)
        // A false from the server is returned as is. Only a null data object or a null deleteVideo
        // throws, so callers must check the Boolean as well.
        return response.data?.deleteVideo
            ?: throw UnexpectedResponseException("Delete short response is null")
    }
}
