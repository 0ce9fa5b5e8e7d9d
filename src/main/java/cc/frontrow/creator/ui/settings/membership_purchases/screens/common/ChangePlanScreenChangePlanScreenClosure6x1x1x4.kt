/*
 * Handles cancelling the checkout: it runs the caller's back action first, then records the
 * cancel-checkout click.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

internal class ChangePlanScreenChangePlanScreenClosure6x1x1x4(
    private val onBackPressed: () -> Unit,
    private val clickTracker: ClickTracker
) : Function0<Unit> {
    override fun invoke() {
        onBackPressed.invoke()
        clickTracker.track(ButtonName.MEMBERSHIP_PURCHASE_CANCEL_CHECKOUT)
    }
}
