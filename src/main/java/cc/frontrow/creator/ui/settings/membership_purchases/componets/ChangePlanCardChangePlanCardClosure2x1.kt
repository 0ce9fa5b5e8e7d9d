/*
 * Binds one membership item to a selection callback, giving a no-argument handler that hands that
 * item to the callback each time it runs.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import membership.MembershipItem

internal class ChangePlanCardChangePlanCardClosure2x1(
    private val onMembershipSelected: (MembershipItem) -> Unit,
    private val item: MembershipItem,
) : () -> Unit {

    override fun invoke() = onMembershipSelected(item)
}
