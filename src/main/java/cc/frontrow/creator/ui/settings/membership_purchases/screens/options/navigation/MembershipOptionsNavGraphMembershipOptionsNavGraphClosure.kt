/*
 * A no-argument callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

internal object MembershipOptionsNavGraphMembershipOptionsNavGraphClosure : () -> Unit {
    override fun invoke() = Unit
}
