/*
 * Adapts each Preferences snapshot into the LeakCanary-enabled flag and passes the stored boolean
 * downstream. When the key is unset, it emits true.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LeakCanaryEnabledMapper(
    private val upstream: FlowCollector<Any?>,
    private val keys: CreatorDataStoreImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(
            value[keys.leakCanaryEnabledKey] ?: true,
        )
    }
}
