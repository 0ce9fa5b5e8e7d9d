/*
 * Emits whether the uploaded-short hint should show for each Preferences snapshot. An unset key
 * gives true, so the hint shows until a value is stored.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShouldShowUploadedShortHintMapper(
    private val upstream: FlowCollector<Any?>,
    private val keys: CreatorDataStoreImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(value[keys.showUploadedShortHintKey] ?: true)
    }
}
