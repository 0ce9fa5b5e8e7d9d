/*
 * Handler object that accepts any MembershipAction and does nothing with it.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.MembershipAction

internal object ChangeMembershipsListChangeMembershipsListClosure : (MembershipAction) -> Unit {
    override fun invoke(action: MembershipAction) = Unit
}
