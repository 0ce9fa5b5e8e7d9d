/*
 * Click handler for resubscribing to the current plan. It reuses the SubscriptionSelected action
 * with the active plan's subscriptionId. It then logs a MEMBERSHIP_RESUBSCRIBE click tagged with
 * that same id.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.ActivePlan
import membership.MembershipAction
import membership.SubscriptionSelected
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class ResubscribeClick(
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val activePlan: ActivePlan,
    private val clickTracker: ClickTracker
) : () -> Unit {
    override fun invoke() {
        onMembershipAction(SubscriptionSelected(activePlan.subscriptionId))
        clickTracker.trackClick(
            ButtonName.MEMBERSHIP_RESUBSCRIBE,
            mapOf("subscription_id" to activePlan.subscriptionId)
        )
    }
}
