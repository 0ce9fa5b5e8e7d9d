/*
 * Click handler for the cancel button. It first sends CancelSubscription upward, then records a
 * MEMBERSHIP_CANCEL click tagged with the active plan's subscription id, so the action goes out
 * before the tracking call.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.ActivePlan
import membership.CancelSubscription
import membership.MembershipAction
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class CancelClick(
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val activePlan: ActivePlan,
    private val clickTracker: ClickTracker,
) : () -> Unit {
    override fun invoke() {
        onMembershipAction(CancelSubscription)
        clickTracker.trackClick(
            ButtonName.MEMBERSHIP_CANCEL,
            mapOf("subscription_id" to activePlan.subscriptionId)
        )
    }
}
