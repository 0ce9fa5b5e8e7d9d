/*
 * Holds the arguments of one ChangeMembershipListScreen call so the composer can run the screen
 * again with the same modifier, view model, callbacks and flags.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier

import kotlin.Unit

internal class ChangeMembershipListScreenChangeMembershipListScreenClosure5(
    val modifier: Modifier,
    val viewModel: ChangeMembershipListViewModel,
    val onBackPressed: () -> Unit,
    val onNavigateToChangeMembership: (period: String, plan: String) -> Unit,
    val onNavigateToCancelMembership: () -> Unit,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags get bit 0x1 set and pass through w_2.a0, default is forwarded
        // as captured, and the force argument is not read.
        ChangeMembershipListScreen(modifier, viewModel, onBackPressed, onNavigateToChangeMembership, onNavigateToCancelMembership, composer, w_2.a0(changed or 0x1), default)
    }
}
