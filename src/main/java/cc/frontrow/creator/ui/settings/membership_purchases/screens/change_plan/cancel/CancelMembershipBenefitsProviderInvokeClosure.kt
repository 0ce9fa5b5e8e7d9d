package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.cancel

import subscription.SubscriptionBenefit

/** Keeps the benefits whose id is among the remaining benefit ids. */
internal class CancelMembershipBenefitsProviderInvokeClosure(
    private val remainingBenefitIds: Set<String>,
) : (SubscriptionBenefit) -> Boolean {

    /**
     * An empty set keeps no benefits; duplicate ids in the source list each pass independently.
     */
    override fun invoke(benefit: SubscriptionBenefit): Boolean =
        benefit.id in remainingBenefitIds
}
