/*
 * Type predicate passing only MembershipPlan instances; null returns false.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import membership.MembershipPlan

object MembershipOptionsViewModelPreselectSubscriptionInlinedFilterIsInstanceClosure : (Any?) -> Boolean {
    override fun invoke(x: Any?): Boolean = x is MembershipPlan
}
