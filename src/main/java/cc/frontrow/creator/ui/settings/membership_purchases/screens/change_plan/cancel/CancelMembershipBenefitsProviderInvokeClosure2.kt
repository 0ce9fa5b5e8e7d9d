/*
 * Adapts the top-level benefit map function to a function object.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.cancel

import cc.frontrow.creator.ui.settings.membership_purchases.entities.mapper.map
import subscription.SubscriptionBenefit
import uimodel.UIBenefits

/** Reference to the benefit mapper. */
internal object CancelMembershipBenefitsProviderInvokeClosure2 : (SubscriptionBenefit) -> UIBenefits {

    /**
     * Each SubscriptionBenefit becomes one UIBenefits through map.
     */
    override fun invoke(benefit: SubscriptionBenefit): UIBenefits = map(benefit)
}
