package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState

// Recomposes the nav graph with the same arguments.
internal fun MembershipOptionsNavGraphMembershipOptionsNavGraphClosure3(
    navController: NavHostController,
    onDismissAction: () -> Unit,
    contentId: String,
    contentType: ContentType?,
    alertHostState: AlertHostState
): @Composable () -> Unit = {
    MembershipOptionsNavGraph(
        navController,
        onDismissAction,
        contentId,
        contentType,
        alertHostState
    )
}
