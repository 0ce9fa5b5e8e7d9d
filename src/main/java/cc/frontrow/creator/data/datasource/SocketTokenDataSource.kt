package cc.frontrow.creator.data.datasource

import kotlinx.coroutines.flow.Flow

/**
 * Holds the socket token, which can be set from either a signed-in or an anonymous source.
 */
interface SocketTokenDataSource {
    val socketToken: Flow<String?>

    /**
     * A null token clears the stored tokens, the anonymous one too.
     */
    suspend fun setSocketToken(token: String?)

    suspend fun setAnonymousSocketToken(token: String)
}
