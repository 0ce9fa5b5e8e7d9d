package cc.frontrow.creator.ui.settings.membership

import androidx.lifecycle.ViewModel

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.UserProfileRepository

import kotlinx.coroutines.flow.zip

class MembershipSettingsViewModel(
    subscriptionRepository: ChannelSubscriptionsRepository,
    userRepository: UserProfileRepository,
    channelRepository: ChannelRepository,
) : ViewModel() {

    val userSubscription = subscriptionRepository.getChanelSubscriptions()
        .zip(userRepository.userProfile) { subscriptions, user ->
            val userSubscriptionTier = user?.subscriptionTier

            // zip pairs emissions one-to-one, so a new value from either flow waits for the other;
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
