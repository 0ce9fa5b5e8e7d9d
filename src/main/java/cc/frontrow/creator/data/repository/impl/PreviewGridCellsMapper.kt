/*
 * Emits the stored number of preview grid cells for each Preferences snapshot.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreviewGridCellsMapper(
    private val upstream: FlowCollector<Any?>,
    private val keys: CreatorDataStoreImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result =
            try {
                // The stored value is converted with toInt(). A missing key, or any exception,
                // gives 1.
                value[keys.containerPreviewGridCellsKey]?.toInt() ?: 1
            } catch (e: Exception) {
                1
            }
        upstream.emit(result)
    }
}
