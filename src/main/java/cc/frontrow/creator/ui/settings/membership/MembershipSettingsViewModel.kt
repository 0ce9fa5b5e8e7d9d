package cc.frontrow.creator.ui.settings.membership

import androidx.lifecycle.ViewModel

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.UserProfileRepository

import kotlinx.coroutines.flow.combine

class MembershipSettingsViewModel(
    subscriptionRepository: ChannelSubscriptionsRepository,
    userRepository: UserProfileRepository,
    channelRepository: ChannelRepository,
) : ViewModel() {

    val userSubscription = subscriptionRepository.getChanelSubscriptions()
        .combine(userRepository.userProfile) { subscriptions, user ->
            val userSubscriptionTier = user?.subscriptionTier

            // combine uses the latest value of each flow, so a new value from either flow updates the result;
            // null if no tier matches or the user is null.
            subscriptions.firstOrNull {
                it.id == userSubscriptionTier?.subscriptionID
            }
        }

    /**
     * Read once at construction; later channel changes are not reflected.
     */
    val channelUsesDonations = channelRepository.getChannel().value.usesDonations
}
