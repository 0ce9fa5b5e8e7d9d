package cc.frontrow.creator.data.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore

/**
 * Removes every normalized record whose key matches the wildcard for this type, so the next query
 * for it goes to the network.
 */
suspend fun ApolloClient.clearCacheForType(type: ApolloCacheType) {
    apolloStore
        .accessCache { cache ->
            cache.remove(apolloCacheKeyPattern(type.typeName))
        }
}

// Wildcard pattern matching every cached record of the given type
private fun apolloCacheKeyPattern(typeName: String) = "$typeName(%)"
