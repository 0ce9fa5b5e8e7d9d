/*
 * Asks GraphQL for the channel's minimum Android app version, and returns null when the response
 * has no data or no such field.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.repository.AppInfoRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.AppMinimumVersionQuery

class AppInfoRepositoryImpl(
  private val channelId: String,
  private val apolloClient: ApolloClient
) : AppInfoRepository {

  override suspend fun appMinimumVersion(): String? {
    // NetworkOnly skips the normalized cache, so a stale cached minimum is never returned.
    val call = apolloClient.query(
      AppMinimumVersionQuery(channelID = channelId)
    ).fetchPolicy(FetchPolicy.NetworkOnly)
    return call.execute()
      .data?.appMinimumVersion?.android
  }
}
