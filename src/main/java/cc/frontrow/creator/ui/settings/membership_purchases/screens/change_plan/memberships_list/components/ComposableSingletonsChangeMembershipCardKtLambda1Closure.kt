/*
 * Provides one shared composable that renders nothing, for use wherever a content slot must be
 * filled.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChangeMembershipCardKtLambda1Closure : @Composable () -> Unit {

    // Empty content slot.
    @Composable
    override fun invoke() {
    }
}
