/*
 * Records a TO_MEMBERSHIP_SETTINGS click through the captured ClickTracker, then runs the captured
 * callback for the memberships screen.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.membership_billing

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Captures: clickTracker, onNavigateToMembershipsScreen
internal class MembershipBillingMenuItemClickLambda(
    private val clickTracker: ClickTracker,
    private val onNavigateToMembershipsScreen: () -> Unit,
) : Function0<Unit>, Lambda<Unit>(0) {
    override fun invoke() {
        // Tracking comes first, so the click is recorded before the navigation callback runs.
        ClickTracker.track(clickTracker, ButtonName.TO_MEMBERSHIP_SETTINGS)
        onNavigateToMembershipsScreen.invoke()
    }
}
