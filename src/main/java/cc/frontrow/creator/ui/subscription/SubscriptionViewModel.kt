/*
 * Exposes the channel's subscriptions as a hot state flow converted for display, along with a
 * one-time donations flag read from the channel repository.
 */
package cc.frontrow.creator.ui.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import analytics.EventsTracker
import app.subscription.BasicSubscriptionUI
import app.subscription.Benefits
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The subscription flow is collected eagerly in viewModelScope, from construction until the view
 * model is cleared.
 */
class SubscriptionViewModel(
    channelSubscriptionsRepository: ChannelSubscriptionsRepository,
    channelRepository: ChannelRepository,
    val eventsTracker: EventsTracker,
) : ViewModel() {
    /**
     * Subscription list taken from the repository's subscriptions and converted for the UI: a
     * benefit whose id an earlier tier of the same list already holds is marked lower tier.
     */
    val subscriptions: StateFlow<List<BasicSubscriptionUI>> =
        channelSubscriptionsRepository.getChanelSubscriptions()
            .map { subscriptions ->
                // Shared across all subscriptions of one emission
                val seen = LinkedHashSet<String>()
                // Example: tier A with benefit ids x and y, then tier B with y and z, gives A's x
                // and y unmarked; B's y is marked and z is not, because add returns false for an
                // id already in the set.
                subscriptions.map { subscription ->
                    val benefits = subscription.benefits.map { Benefits(it.description, !seen.add(it.id)) }
                    BasicSubscriptionUI(subscription.id, subscription.title, subscription.color, benefits)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Read once when the view model is built; later changes to the channel do not update it.
     */
    val canSubscribe: Boolean = channelRepository.getChannel().value.usesDonations
}
