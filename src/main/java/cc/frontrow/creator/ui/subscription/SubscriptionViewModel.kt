package cc.frontrow.creator.ui.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import analytics.EventsTracker
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SubscriptionViewModel(
    channelSubscriptionsRepository: ChannelSubscriptionsRepository,
    channelRepository: ChannelRepository,
    val eventsTracker: EventsTracker,
) : ViewModel() {
    /**
     * Subscription list taken from the repository's subscriptions and converted for the UI.
     */
    val subscriptions: StateFlow<List<BasicSubscriptionUI>> =
        channelSubscriptionsRepository.getChanelSubscriptions()
            .map { subscriptions ->
                subscriptions.map { BasicSubscriptionUI(it.id, it.title, it.color, it.benefits) }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Read once when the view model is built; later changes to the channel do not update it.
     */
    val canSubscribe: Boolean = channelRepository.getChannel().value.usesDonations
}
