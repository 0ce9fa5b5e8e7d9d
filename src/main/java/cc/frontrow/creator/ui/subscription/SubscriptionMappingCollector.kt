/*
 * Wraps a FlowCollector so that each incoming List of Subscription becomes a List of
 * BasicSubscriptionUI. The output has one entry per subscription, in the same order, and that
 * single list is emitted upstream.
 */
package cc.frontrow.creator.ui.subscription

import common.MappingLambda
import app.subscription2.Subscription
import app.subscription.BasicSubscriptionUI
import app.subscription.LambdaDispatcher
import subscriptionui.SubscriptionUiMapper

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionMappingCollector(
    val upstream: FlowCollector<Any?>,
    mapper: SubscriptionUiMapper,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked here. An element that is not a Subscription fails with
        // ClassCastException when its benefits are read inside map.
        val subscriptions = value as List<Subscription>
        // Shared across all subscriptions of one emission
        val tiers = LinkedHashSet<String>()
        upstream.emit(
            subscriptions.map { subscription ->
                val uiTiers = subscription.benefits.asSequence()
                    .filter(LambdaDispatcher(tiers, 0))
                    .map(MappingLambda(1))
                    .toList()
                BasicSubscriptionUI(
                    subscription.id,
                    subscription.name,
                    subscription.color,
                    uiTiers,
                )
            },
        )
    }
}
