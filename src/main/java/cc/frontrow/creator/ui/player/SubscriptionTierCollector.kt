/*
 * Collector adapter that casts each value to a nullable user profile and emits its subscription
 * tier. A null profile emits null, and a non-profile value throws.
 */
package cc.frontrow.creator.ui.player

import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.model.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionTierCollector(private val collector:FlowCollector<SubscriptionTier?>):FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((value as UserProfile?)?.subscriptionTier)
    }

}
