package cc.frontrow.creator.tools

import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import items.MenuEntryPoint
import kotlinx.coroutines.coroutineScope
import payment.match.SettingsMenuProvider

/**
 * Use case for retrieving the user's memberships.
 */
class GetMembershipsUseCase(
    val userProfileRepository: UserProfileRepositoryImpl,
    val channelSubscriptionsRepository: ChannelSubscriptionsRepositoryImpl,
    val billingRepository: GooglePlayBillingRepository,
    val mapper: SettingsMenuProvider
) {

    suspend operator fun invoke(menuEntryPointType: MenuEntryPoint, onboarded: Boolean) = run {
        // Reads current snapshots rather than waiting for data, so a profile not yet loaded gives
        // a null membership.
        val membership = userProfileRepository.userProfile.value?.membership
        val subscriptions = channelSubscriptionsRepository.subscriber.value
        // With no subscriptions this is an empty list, and plans are still requested for it.
        val productIds = subscriptions.map { it.productId }
        val subscriptionPlans = billingRepository.fetchGooglePlaySubscriptionPlans(productIds)
        // Mapping runs only after the billing plans have been fetched.
        coroutineScope {
            mapper.map(membership, subscriptions, menuEntryPointType, onboarded, subscriptionPlans)
        }
    }
}
