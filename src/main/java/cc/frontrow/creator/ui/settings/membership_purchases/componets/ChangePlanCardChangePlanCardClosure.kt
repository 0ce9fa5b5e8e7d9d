package cc.frontrow.creator.ui.settings.membership_purchases.componets

import membership.MembershipItem

/**
 * Default selection callback for ChangePlanCard; selecting a plan does nothing unless a handler is
 * passed.
 */
internal object ChangePlanCardChangePlanCardClosure : (MembershipItem) -> Unit {

    // Default selection handler: ignores the selected item.
    override fun invoke(it: MembershipItem) {}
}
