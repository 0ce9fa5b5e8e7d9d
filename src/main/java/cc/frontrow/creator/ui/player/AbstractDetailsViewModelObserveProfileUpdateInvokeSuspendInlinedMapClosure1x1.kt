/*
 * Flow that turns each value of a source flow into a subscription tier. Collecting it collects the
 * source again, with the downstream collector wrapped so every value is converted first.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbstractDetailsViewModelObserveProfileUpdateInvokeSuspendInlinedMapClosure1x1(private val flow: Flow<*>):Flow<SubscriptionTier?> {
    override suspend fun collect(collector: FlowCollector<SubscriptionTier?>) {
        flow.collect(SubscriptionTierCollector(collector))
    }

}
