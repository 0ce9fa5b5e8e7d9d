/*
 * Holds a nullable access token, exposed as a Flow and updated by a suspend call.
 */
package cc.frontrow.creator.data.datasource

import kotlinx.coroutines.flow.Flow

interface AccessTokenDataSource {
    val accessToken: Flow<String?>

    suspend fun setAccessToken(accessToken: String?)
}
