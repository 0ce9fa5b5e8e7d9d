/*
 * A no-op callback: invoking it returns Unit and does nothing else.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

private object MembershipsOptionsScreenMembershipOptionsScreenClosure : Function0<Unit> {
    override operator fun invoke() = Unit
}
