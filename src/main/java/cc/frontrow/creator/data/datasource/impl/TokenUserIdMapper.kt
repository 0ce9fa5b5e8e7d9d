/*
 * Derives the user id from each access token emitted by the data source's decrypted token flow,
 * decoding with the data source's base64Codec and gson.
 */
package cc.frontrow.creator.data.datasource.impl

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class TokenUserIdMapper(
    val upstream: FlowCollector<String?>,
    val dataSource: LocalAccessTokenDataSource
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null token skips decoding and yields a null user id.
        val userId: String? = value?.let { token: String ->
            try {
                val userProfile = token.convertToUserProfile(
                    dataSource.base64Codec,
                    dataSource.gson
                )
                userProfile?.userId
            } catch (e: Exception) {
                // A token that cannot be decoded also maps to null instead of ending the flow.
                AppLogger.log("Error decoding access token to user profile ${e.stackTraceToString()}")
                null
            }
        }

        upstream.emit(userId)
    }
}
