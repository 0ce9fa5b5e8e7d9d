/*
 * Launches the store for the active subscription's product id, which it reads from the current
 * user profile value.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.cancel

import activity.ComposeActivity
import cc.frontrow.creator.data.repository.impl.MembershipRepositoryImpl
import playstore.PlayStoreLauncher

/** Opens the store page of the active subscription. */
internal class CancelMembershipScreenCancelMembershipScreenOnNavigateToPlayStoreClosure(
    private val context: ComposeActivity,
    private val cancelMembershipViewModel: CancelMembershipViewModel,
) : () -> Unit {

    override fun invoke() {
        // The repository must be a MembershipRepositoryImpl, or the cast throws.
        val userProfile = (cancelMembershipViewModel.repository as MembershipRepositoryImpl).userProfileFlow.value
        val storeProductId = userProfile?.activeSubscription?.storeProductId
        // A null profile, subscription or id reaches the launcher as the text null.
        PlayStoreLauncher.launch(context, storeProductId.toString())
    }
}
