/*
 * Keeps a signed-in and an anonymous socket token in a preferences DataStore and exposes one of
 * them as a flow. Reads go through SocketTokenDecryptor, which prefers the signed-in token. Both
 * setters funnel into saveToken, and SocketTokenSaver also calls saveToken to store a converted
 * token under the key it was read from.
 */
package cc.frontrow.creator.data.datasource.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import cc.frontrow.creator.data.datasource.SocketTokenDataSource
import cc.frontrow.creator.data.util.codec.Codec
import com.bugsnag.android.Bugsnag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger

internal class LocalSocketTokenDataSource(

    val socketTokenDataStore: DataStore<Preferences>,

    val encryptionHandler: Codec

) : SocketTokenDataSource {
    val anonymousSocketTokenKey: Preferences.Key<String> = stringPreferencesKey("socketTokenAnonymous")
    val socketTokenKey: Preferences.Key<String> = stringPreferencesKey("socketToken")

    val socketTokenFlow: Flow<String?> = flow {
        socketTokenDataStore.data.collect(SocketTokenDecryptor(this, this@LocalSocketTokenDataSource))
    }

    override val socketToken: Flow<String?> get() = socketTokenFlow

    override suspend fun setSocketToken(token: String?) = saveToken(socketTokenKey, token)

    override suspend fun setAnonymousSocketToken(token: String) = saveToken(anonymousSocketTokenKey, token)

    /**
     * With a null key and a non-null token, the edit still runs but stores nothing.
     */
    suspend fun saveToken(key: Preferences.Key<String>?, token: String?) {
        try {
            socketTokenDataStore.edit { it.setSocketToken2(key, token) }
        } catch (e: CancellationException) {
            AppLogger.log("saveToken() job was cancelled")
            Bugsnag.notify(e)
        } catch (e: Exception) {
            AppLogger.log("Error persisting socket token: ${e.message}")
            Bugsnag.notify(e)
            // Clear the stored token after a failed write.
            if (token != null) saveToken(key, null)
        }
    }

    private fun MutablePreferences.setSocketToken2(
        key: Preferences.Key<String>?,
        token: String?
    ) {
        if (token != null) {
            key?.let { easyKey ->
                set(easyKey, token)
            }

        } else {
            // Clearing ignores key, so setSocketToken(null) removes the anonymous token as well as
            // the signed-in one.
            remove(socketTokenKey)
            remove(anonymousSocketTokenKey)
        }
    }
}
