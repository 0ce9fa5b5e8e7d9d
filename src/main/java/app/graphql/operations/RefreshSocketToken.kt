package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

/**
 * Holds refreshSocketToken, as RefreshSocketTokenAdapter reads and writes them.
 */
data class RefreshSocketToken(
    val refreshSocketToken: String?,
) : Mutation.Data
