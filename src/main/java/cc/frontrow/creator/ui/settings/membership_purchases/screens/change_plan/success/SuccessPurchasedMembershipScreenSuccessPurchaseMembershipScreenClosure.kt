/*
 * Supplies one shared no-op () -> Unit for callers that need an empty callback.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success

// Callback that does nothing.
internal object SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure : () -> Unit {
    override fun invoke() {}
}
