/*
 * Identity function on Int: returns the given index unchanged, so 3 gives 3.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

private object MembershipsOptionsScreenMembershipOptionsScreenClosure3x3 : Function1<Int, Int> {
    override operator fun invoke(index: Int) = index
}
