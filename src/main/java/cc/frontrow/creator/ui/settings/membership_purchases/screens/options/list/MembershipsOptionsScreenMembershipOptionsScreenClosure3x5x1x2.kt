/*
 * Click handler for confirming the chosen membership. It first records a tracked click carrying
 * the selected plan's id. It then closes the screen when that plan is a FreeMembership, or
 * otherwise navigates to the membership change flow, passing the period's raw value and the plan
 * id as strings.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import androidx.compose.runtime.State
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui.settings.membership_purchases.entities.FreeMembership
import cc.frontrow.creator.ui.settings.membership_purchases.entities.Membership
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

private class MembershipsOptionsScreenMembershipOptionsScreenClosure3x5x1x2(
    private val tracker: ClickTracker,
    private val onClose: () -> Unit,
    private val onNavigateToChangeMembership: (String, String) -> Unit,
    private val selectedPlan: State<Membership?>,
    private val periodMembership: State<PaymentPeriod>,
) : Function0<Unit> {
    override fun invoke() {
        tracker.track(
            buttonName = ButtonName.MEMBERSHIP_SELECTED,
            params = mapOf("subscription_id" to selectedPlan.value?.id),
        )
        // Tracking runs before this branch, so every click is logged whether it ends in closing or
        // in navigation.
        if (selectedPlan.value!! is FreeMembership) {
            onClose()
        } else {
            onNavigateToChangeMembership(
                periodMembership.value.rawValue,
                selectedPlan.value?.id.toString(),
            )
        }
    }
}
