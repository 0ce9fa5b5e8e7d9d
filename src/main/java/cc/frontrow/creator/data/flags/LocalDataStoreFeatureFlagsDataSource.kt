/*
 * Persists boolean feature overrides in a Preferences DataStore and exposes each one as a flow;
 * writes and reads derive the same boolean preference key from the string name, so they share one
 * entry.
 */
package cc.frontrow.creator.data.flags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalDataStoreFeatureFlagsDataSource(private val dataStore: DataStore<Preferences>) {

    suspend fun saveBooleanFeature(key: String, value: Boolean) {
        // The edit suspends until the change is persisted, after which flows from booleanFlow for
        // this key emit the new value.
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    /** The locally stored override of [key]; null when none is stored. */
    fun booleanFlow(key: String): Flow<Boolean?> = dataStore.data.map { preferences -> preferences[booleanPreferencesKey(key)] }
}
