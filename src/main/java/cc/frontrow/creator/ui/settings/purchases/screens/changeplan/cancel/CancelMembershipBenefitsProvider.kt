/*
 * Derives, from the channel's plan list, the benefits a member would lose by cancelling. The
 * second method collects the free tier's benefits, and the first method subtracts them from its
 * result.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import app.subscription2.MembershipBenefit
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.model.subscription.SubscriptionTier

/**
 * Works out the benefits a member gives up by cancelling the plan they hold.
 */
open class CancelMembershipBenefitsProvider {

    /**
     * Benefits of the held tier and of the paid tiers below it, each once, without those that free
     * members keep. With no held tier nothing is lost.
     */
    fun getBenefits(
        currentTier: SubscriptionTier?,
        subscriptions: List<BasicSubscription>,
    ): List<MembershipBenefit> {
        // A held level of 0 or below lets no tier through the 1.. range, so it also gives an empty
        // list.
        if (currentTier == null) return emptyList()
        val freeBenefitIds = getFreeBenefits(subscriptions)
            .map(CancelMembershipBenefitsProviderGetFreeBenefitsClosure2)
            .toSet()
        // Example: a held level 2 with tiers 0 to 3 keeps levels 2 and 1, in that order.
        // distinctBy keeps the first of each duplicate, so level 2's copy wins. Last, the
        // BenefitIdFilter built from the free ids removes the free benefits.
        return subscriptions
            .filter { it.level in 1..currentTier.level }
            .sortedByDescending { it.level }
            .flatMap { subscription -> subscription.benefits.map { MembershipBenefit(it.id, it.description, it.subtitle) } }
            .distinctBy(CancelMembershipBenefitsProviderGetBenefitsClosure2)
            .filterNot(BenefitIdFilter(freeBenefitIds))
    }

    /**
     * Benefits of the free tier (level 0), which stay after cancelling.
     */
    fun getFreeBenefits(subscriptions: List<BasicSubscription>): List<MembershipBenefit> =
        subscriptions
            .filter { it.level == 0 }
            .flatMap { subscription -> subscription.benefits.map { MembershipBenefit(it.id, it.description, it.subtitle) } }
}
