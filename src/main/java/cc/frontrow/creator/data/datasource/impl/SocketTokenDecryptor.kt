/*
 * Maps each preferences snapshot of the socket token store to a single decoded token, or null, for
 * the downstream flow.
 */
package cc.frontrow.creator.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

internal class SocketTokenDecryptor(
    val upstream: FlowCollector<String?>,
    val dataSource: LocalSocketTokenDataSource
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val token =
            try {
                val socketTokenKey = dataSource.socketTokenKey
                val anonymousSocketTokenKey = dataSource.anonymousSocketTokenKey
                // keyToUse records which key the chosen token came from: with only the anonymous
                // key set it is anonymousSocketTokenKey, and with neither set it is null, so
                // SocketTokenSaver then saves nothing.
                val socketToken = value[socketTokenKey]
                val anonymousSocketToken = value[anonymousSocketTokenKey]
                // The signed-in token takes precedence over the anonymous one.
                val keyToUse = if (socketToken != null) socketTokenKey else if (anonymousSocketToken != null) anonymousSocketTokenKey else null
                (socketToken ?: anonymousSocketToken).deobfuscate(
                    encryptor = dataSource.encryptionHandler,
                    saver = SocketTokenSaver(keyToUse, dataSource)
                )
            } catch (e: Exception) {
                // Failures are logged and turned into a null token.
                AppLogger.log("Failed to retrieve socket token ${e.stackTraceToString()}")
                null
            }
        // Every snapshot produces exactly one emission, either a token or null.
        upstream.emit(token)
    }
}
