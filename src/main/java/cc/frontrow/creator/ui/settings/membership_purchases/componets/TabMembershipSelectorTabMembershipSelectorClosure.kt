package cc.frontrow.creator.ui.settings.membership_purchases.componets

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

/** Default period change handler that does nothing. */
internal object TabMembershipSelectorTabMembershipSelectorClosure : (PaymentPeriod) -> Unit {

    /**
     * Used when the caller passes no handler, so tab clicks are ignored.
     */
    override fun invoke(period: PaymentPeriod) {}
}
