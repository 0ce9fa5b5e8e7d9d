/*
 * Gathers the profile's tier and status, the channel subscriptions and the billing plans for those
 * subscriptions' ids, then lets the settings menu provider group them into memberships by payment
 * period; the subscription read must come first since its ids drive the billing fetch.
 */
package cc.frontrow.creator.tools

import app.membership.Membership
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import payment.match.SettingsMenuProvider

/**
 * Use case for retrieving the user's memberships.
 */
class GetMembershipsUseCase(
    val userProfileRepository: UserProfileRepositoryImpl,
    val channelSubscriptionRepository: ChannelSubscriptionsRepositoryImpl,
    val googlePlayBillingRepository: GooglePlayBillingRepository,
    val settingsMenuProvider: SettingsMenuProvider
) {

    suspend operator fun invoke(): Map<PaymentPeriod, List<Membership>> {
        // Reads current snapshots rather than waiting for data, so a profile not yet loaded gives
        // no active plan.
        val userProfile = userProfileRepository.userProfile.value
        val subscriptions = channelSubscriptionRepository.getChanelSubscriptions().value
        // Subscription ids double as the billing product ids, passed on unfiltered and
        // undeduplicated.
        val productIds = subscriptions.map { it.id }
        val subscriptionPlans = googlePlayBillingRepository.fetchGooglePlaySubscriptionPlans(productIds)
        // Both profile fields go through safe calls, so the mapper must accept null tier and
        // status.
        return settingsMenuProvider.map(userProfile?.subscriptionTier, userProfile?.subscriptionStatus, subscriptions, subscriptionPlans)
    }
}
