/*
 * Builds the nav host used inside the membership options sheet, together with the small holder of
 * navigation callbacks that its destinations share. The graph's builder closure receives the
 * content id and type, the dismiss callback, the actions holder and the alert host, so screens
 * inside the graph reach all of these through it.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.data.model.page.ContentType

/**
 * The membership options sheet's own nav graph: it opens on the plan list.
 */
@Composable
fun MembershipOptionsNavGraph(
    navController: NavHostController,
    onDismissAction: () -> Unit,
    contentId: String,
    contentType: ContentType?,
    alertHostState: FrontrowAlertState,
) {
    // Remembered per controller, so recompositions reuse one holder and a new controller gets a
    // new one.
    val actions = remember(navController) { UpsellNavActions(navController) }
    NavHost(
        navController = navController,
        startDestination = "membership_options_list_route",
        builder = MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2(contentId, contentType, onDismissAction, actions, alertHostState),
    )
}

/**
 * The graph's moves, each taken only from the entry that is current.
 */
internal class UpsellNavActions(navController: NavHostController) {
    val navigateBack = UpsellNavActionsActionUpClosure(navController)
    val navigateToChangePlan = UpsellNavActionsActionToChangePlanDetailsClosure(navController)
    val navigateToSuccess = UpsellNavActionsActionToChangePlanSuccessClosure(navController)
}
