/*
 * Turns each stored preferences snapshot into the plain access token for the downstream flow,
 * taking the key and codec from the data source.
 */
package cc.frontrow.creator.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class AccessTokenDecryptor(
    val upstream: FlowCollector<String?>,
    val dataSource: LocalAccessTokenDataSource
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val token: String? = try {
            value[dataSource.accessTokenKey].deobfuscate(
                dataSource.encryptionHandler,
                AccessTokenSaver(dataSource)
            )
        } catch (e: Exception) {
            // Any failure while decoding becomes a null token, so collectors see a missing token
            // rather than an exception.
            AppLogger.log("Failed to retrieve credentials ${e.stackTraceToString()}")
            null
        }

        upstream.emit(token)
    }
}
