/*
 * Starts a store purchase flow by passing the captured context and only the selected plan's
 * productId to PlayStoreLauncher.launch; no other plan field is used.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import store.PlayStoreLauncher
import plans.MembershipPlan

import android.content.Context

internal class StartPurchaseAction(
    private val context: Context,
    private val selectedPlan: MembershipPlan
) : Function0<Unit> {
    override fun invoke() {
        PlayStoreLauncher.launch(context, selectedPlan.productId)
    }
}
