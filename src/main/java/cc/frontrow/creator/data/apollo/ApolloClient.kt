/*
 * Builds an Apollo GraphQL client for one server URL, backed by a normalized cache held either in
 * memory or in an SQLite database in the app's database directory. Partial responses are written
 * to the cache, and each given HTTP interceptor is added in list order.
 */
package cc.frontrow.creator.data.apollo

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.storePartialResponses
import com.apollographql.apollo3.network.http.HttpInterceptor

private const val APOLLO_DB_NAME = "apollo.db"

fun apolloClient(
    serverUrl: String,
    interceptors: List<HttpInterceptor>,
    context: Context,
    inMemoryCache: Boolean = true,
): ApolloClient = ApolloClient.Builder()
    .serverUrl(serverUrl)
    .normalizedCache(
        if (inMemoryCache) {
            MemoryCacheFactory()
        } else {
            // This JDBC URL points at apollo.db under the app's database path, so cached records
            // are kept in a file on disk, unlike the in-memory cache used by default.
            SqlNormalizedCacheFactory("jdbc:sqlite:" + context.getDatabasePath(APOLLO_DB_NAME))
        } as NormalizedCacheFactory,
    ).storePartialResponses(true)
    .also { builder ->
        interceptors.forEach { interceptor -> builder.addHttpInterceptor(interceptor) }
    }
    .build()
