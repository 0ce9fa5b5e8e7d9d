package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

/**
 * Holds anonymousSocketToken, as AnonymousSocketTokenAdapter reads and writes them.
 */
data class SocketTokenData(
    val anonymousSocketToken: String?,
) : Mutation.Data
