/*
 * Turns a stream of preference snapshots into one flag's values by looking up the feature's
 * boolean key again on each snapshot.
 */
package cc.frontrow.creator.data.flags

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyCollector(
    val upstream: FlowCollector<Boolean?>,
    val dataSource: FeatureFlagStore,
    val featureKey: String,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val key = dataSource.getBooleanPreferenceKey(featureKey)
        // This is null when the snapshot has no entry, and that null is still passed downstream.
        val newValue = value[key]
        upstream.emit(newValue)
    }
}
