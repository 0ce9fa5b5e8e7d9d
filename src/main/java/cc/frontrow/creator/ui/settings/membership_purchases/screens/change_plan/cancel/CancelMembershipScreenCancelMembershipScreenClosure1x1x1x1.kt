/*
 * Supplies a () -> Unit whose invoke has no effect.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.cancel

/** Action that does nothing. */
internal object CancelMembershipScreenCancelMembershipScreenClosure1x1x1x1 : () -> Unit {

    override fun invoke() {}
}
