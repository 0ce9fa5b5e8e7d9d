/*
 * Passes the value under lastSuccessGooglePlayPlansFetchKey downstream unchanged for each
 * snapshot. It emits null when the key is unset, with no default or catch.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionsFetchTimeMapper(
    private val upstream: FlowCollector<Any?>,
    private val keys: CreatorDataStoreImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = upstream.emit(value[keys.lastSuccessGooglePlayPlansFetchKey])
}
