/*
 * Wipes stored session data in one suspend call. It clears both preference data stores, deletes
 * one key store entry and removes a named shared preferences file.
 */
package cc.frontrow.creator.data.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.security.KeyStore

internal class ClearPreferencesUseCase(
    private val accessTokenDataStore: DataStore<Preferences>,
    private val socketTokenDataStore: DataStore<Preferences>,
    private val context: Context,
) {
    suspend operator fun invoke(
        keyStoreName: String,
        keyStoreStoreAlias: String,
        sharedPrefsName: String,
    ) {
        accessTokenDataStore.edit { it.clear() }
        socketTokenDataStore.edit { it.clear() }

        // load(null) initializes the key store first, because deleteEntry throws on an instance
        // that has not been loaded.
        KeyStore.getInstance(keyStoreName).run {
            load(null)
            deleteEntry(keyStoreStoreAlias)
        }

        context.deleteSharedPreferences(sharedPrefsName)
    }
}
