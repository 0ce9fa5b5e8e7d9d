package cc.frontrow.creator.ui.settings.membership_purchases.componets

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

/** Click handler of a single tab: reports the tab's period as the selected one. */
internal class TabMembershipSelectorTabMembershipSelectorClosure2x1x1x1x1(
    private val onMembershipPeriodChanged: (PaymentPeriod) -> Unit,
    private val tab: PaymentPeriod,
) : () -> Unit {

    /**
     * Each tab holds its own period, so a click always reports that tab's period, even if it is
     * already selected.
     */
    override fun invoke() {
        onMembershipPeriodChanged(tab)
    }
}
