/*
 * Provides a single shared zero-argument callback whose invocation has no effect.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options

internal object MembershipOptionsBottomSheetMembershipOptionsBottomSheetClosure : () -> Unit {
    override fun invoke() {
        // No-op action
    }
}
