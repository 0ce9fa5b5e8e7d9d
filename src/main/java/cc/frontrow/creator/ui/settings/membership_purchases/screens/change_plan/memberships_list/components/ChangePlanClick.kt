/*
 * Click handler for a plan row's change button. It sends SubscriptionSelected with the chosen
 * plan's id, then logs MEMBERSHIP_CHANGE. When activePlan is null, the tracked subscription_id
 * value is null rather than the call being skipped.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.ActivePlan
import membership.MembershipAction
import membership.MembershipPlan
import membership.SubscriptionSelected
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class ChangePlanClick(
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val item: MembershipPlan,
    private val clickTracker: ClickTracker,
    private val activePlan: ActivePlan?
) : () -> Unit {
    override fun invoke() {
        onMembershipAction(SubscriptionSelected(item.id))
        clickTracker.trackClick(
            ButtonName.MEMBERSHIP_CHANGE,
            mapOf("subscription_id" to activePlan?.subscriptionId)
        )
    }
}
