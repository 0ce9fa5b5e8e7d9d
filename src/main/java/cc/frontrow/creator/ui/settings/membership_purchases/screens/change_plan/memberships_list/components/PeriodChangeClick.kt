/*
 * Wraps the period selector callback. Each selected period goes to onPeriodUpdated first, then a
 * MEMBERSHIP_PERIOD_CHANGE click is logged with the period's rawValue under the tab key.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

internal class PeriodChangeClick(
    private val onPeriodUpdated: (PaymentPeriod) -> Unit,
    private val clickTracker: ClickTracker
) : (PaymentPeriod) -> Unit {
    override fun invoke(newPeriod: PaymentPeriod) {
        onPeriodUpdated(newPeriod)
        clickTracker.trackClick(
            ButtonName.MEMBERSHIP_PERIOD_CHANGE,
            mapOf("tab" to newPeriod.rawValue)
        )
    }
}
