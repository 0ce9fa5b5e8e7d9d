/*
 * Builds a suspend preferences edit that asks the store for the boolean key matching the captured
 * feature name, then sets it to the captured value, replacing any earlier entry.
 */
package cc.frontrow.creator.data.flags

import androidx.datastore.preferences.core.MutablePreferences

internal class LocalDataStoreFeatureFlagsDataSourceSaveBooleanFeatureClosure2(
    private val dataSource: FeatureFlagStore,
    private val featureKey: String,
    private val value: Boolean,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = dataSource.getBooleanPreferenceKey(featureKey)
        preferences[key] = value
    }
}
