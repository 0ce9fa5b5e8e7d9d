/*
 * Reports whether a chosen plan differs from the first ActivePlan among current plans.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import membership.ActivePlan
import membership.MembershipItem

internal class MembershipOptionsViewModelIsSwitchingPlanClosure :
    suspend (MembershipItem?, List<MembershipItem>) -> Boolean {
    override suspend fun invoke(
        plan: MembershipItem?,
        currentPlans: List<MembershipItem>,
    ): Boolean {
        // With no ActivePlan the right side is null, so only a null plan returns false.
        return plan != currentPlans.filterIsInstance<ActivePlan>().firstOrNull()
    }
}
