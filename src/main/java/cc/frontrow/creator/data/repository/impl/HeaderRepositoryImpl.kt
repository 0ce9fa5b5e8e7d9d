package cc.frontrow.creator.data.repository.impl

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches headers through the Apollo GraphQL client on [networkDispatcher].
 */
class HeaderRepositoryImpl(
    private val channelId: String,
    private val apolloClient: ApolloClient,
    private val networkDispatcher: CoroutineDispatcher,
) {

    suspend fun fetchHeaders(
        url: String,
    ) = withContext(networkDispatcher) {
        // Every header fetch also asks the server to update feature flags.
        val request = FetchHeadersQuery(
            url = url,
            updateFeatureFlags = true,
        )
        val response = apolloClient.query(request).execute()
        // A missing response, field or list yields an empty list rather than an error.
        response.data?.fetchHeaders?.list?.map {
            HeaderAndValueImpl(
                header = it.header,
                value = it.value,
            )
        }.orEmpty()
    }
}
