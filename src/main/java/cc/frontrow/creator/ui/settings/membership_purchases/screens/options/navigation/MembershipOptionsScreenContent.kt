/*
 * Renders the plan list destination. It gets a MembershipOptionsViewModel from Koin with the
 * content id and type, then shows MembershipOptionsScreen. Picking a plan there navigates to
 * change plan from this entry, and back calls onDismissAction.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsScreen
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun MembershipOptionsScreenContent(
    contentId: String,
    contentType: ContentType?,
    onDismissAction: () -> Unit,
    actions: UpsellNavActions,
    from: NavBackStackEntry,
) {
    // Keyed on both values, so the parameter holder is rebuilt only when the content id or type
    // changes.
    val params = remember(contentId, contentType) { MembershipOptionsParams(contentId, contentType) }
    val viewModel = koinViewModel<MembershipOptionsViewModel>(parameters = params)
    MembershipOptionsScreen(
        viewModel = viewModel,
        onNavigateToChangeMembership = PlanSelectedHandler(actions, from),
        onBack = onDismissAction,
    )
}
