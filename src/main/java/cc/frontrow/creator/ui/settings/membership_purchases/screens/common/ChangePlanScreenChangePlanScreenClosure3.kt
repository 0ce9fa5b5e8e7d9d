/*
 * Supplies a callback that does nothing when invoked, for a slot that needs a Function0 but no
 * action.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

internal object ChangePlanScreenChangePlanScreenClosure3 : Function0<Unit> {
    override fun invoke() {}
}
