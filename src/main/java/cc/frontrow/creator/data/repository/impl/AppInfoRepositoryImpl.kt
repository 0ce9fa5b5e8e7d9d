package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.util.awaitResponse
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.l_2
import app.graphql.operations.AppMinimumVersionQuery

class AppInfoRepositoryImpl(
  private val channelId: String,
  private val apolloClient: ApolloClient
) {

  suspend fun appMinimumVersion(): String? {
    // NetworkOnly bypasses the normalized cache, so each call asks the server for the minimum
    // version.
    val call = l_2.b(
      apolloClient.query(
        AppMinimumVersionQuery(channelId = channelId)
      ).fetchPolicy(FetchPolicy.NetworkOnly)
    )
    // Returns null when the response has no data, no Android data or no minimum version.
    return awaitResponse(call, false)
      .data?.androidData?.minimumVersion
  }
}
