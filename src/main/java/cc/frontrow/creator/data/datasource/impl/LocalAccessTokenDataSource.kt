/*
 * Keeps the access token in a preferences DataStore under one string key and exposes it as flows.
 * Each collection of accessToken starts its own collection of the DataStore, and every snapshot
 * passes through AccessTokenDecryptor. userIdFlow stacks TokenUserIdMapper on top of that same
 * chain. Writes go through setAccessToken, which AccessTokenSaver also calls while a read is
 * decoding a token.
 */
package cc.frontrow.creator.data.datasource.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import cc.frontrow.creator.data.datasource.AccessTokenDataSource
import cc.frontrow.creator.data.util.codec.Codec
import cc.frontrow.creator.data.util.codec.CodecHelper
import com.bugsnag.android.Bugsnag
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger

class LocalAccessTokenDataSource(

    val accessTokenDataStore: DataStore<Preferences>,

    val encryptionHandler: Codec,

    val base64Codec: CodecHelper,

    val gson: Gson

) : AccessTokenDataSource {

    val accessTokenKey: Preferences.Key<String> = stringPreferencesKey("accessToken")

    val decryptedAccessTokenFlow: Flow<String?> = flow {
        accessTokenDataStore.data.collect(AccessTokenDecryptor(this, this@LocalAccessTokenDataSource))
    }

    override val accessToken: Flow<String?> get() = decryptedAccessTokenFlow

    val userIdFlow: Flow<String?> = flow {
        decryptedAccessTokenFlow.collect(TokenUserIdMapper(this, this@LocalAccessTokenDataSource))
    }

    override suspend fun setAccessToken(token: String?) {
        try {
            accessTokenDataStore.edit { it.setAccessTokenTransform2(token) }
        } catch (e: CancellationException) {
            AppLogger.log("setAccessToken() job was cancelled")
            Bugsnag.notify(e)
        } catch (e: Exception) {
            AppLogger.log("Error persisting access token: ${e.message}")
            Bugsnag.notify(e)
            // Clear the stored token after a failed write.
            if (token != null) setAccessToken(null)
        }
    }

    /**
     * Null removes the key rather than storing an empty value.
     */
    private fun MutablePreferences.setAccessTokenTransform2(token: String?) {
        if (token != null) {
            set(accessTokenKey, token)
        } else {
            remove(accessTokenKey)
        }
    }
}
