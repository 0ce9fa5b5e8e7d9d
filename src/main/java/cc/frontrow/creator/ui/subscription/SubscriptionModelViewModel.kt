package cc.frontrow.creator.ui.subscription

import androidx.compose.material3.internal.I_2
import androidx.lifecycle.ViewModel

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import subscriptionui.SubscriptionUiMapper
import analytics.EventsTracker

class SubscriptionModelViewModel(
    subscriptionRepository: ChannelSubscriptionsRepositoryImpl,
    channelRepository: ChannelRepository,
    val eventsTracker: EventsTracker,
    subscriptionUiMapper: SubscriptionUiMapper,
) : ViewModel() {
    /**
     * Subscription list taken from the repository's subscriptions and converted with the UI
     * mapper.
     */
    val subscriptions: I_2 =
        I_2(
            subscriptionRepository.subscriptions,
            subscriptionUiMapper,
            9,
        )

    /**
     * Read once when the view model is built; later changes to the channel do not update it.
     */
    val canSubscribe: Boolean = channelRepository.channel().value.usesDonations
}
