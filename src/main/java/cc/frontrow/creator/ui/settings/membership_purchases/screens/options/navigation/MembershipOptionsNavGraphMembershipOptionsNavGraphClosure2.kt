/*
 * Builds the membership options navigation graph from three destinations: a list screen, a plan
 * screen that reads selectedPlan and membershipPeriod from query parameters, and a success screen.
 * Each destination's content comes from its own closure, which gets only the values that screen
 * uses. The list screen gets the content id and type, and the plan screen gets the alert host. The
 * route strings here must match the routes the UpsellNavActions closures navigate to, character
 * for character.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.navigation.noTransitionComposable
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState

/**
 * Both plan arguments are declared as query parameters, so the route template also matches when
 * they are omitted; how missing values resolve is left to the two navArgument builders.
 */
internal fun MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2(
    contentId: String,
    contentType: ContentType?,
    onDismissAction: () -> Unit,
    actions: UpsellNavActions,
    alertHostState: FrontrowAlertState
): NavGraphBuilder.() -> Unit = {
    composable(
        "membership_options_list_route",
        content = MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x1(
            contentId,
            contentType,
            onDismissAction,
            actions
        )
    )

    noTransitionComposable(
        "membership_options_plan_route?selectedPlan={selectedPlan}&membershipPeriod={membershipPeriod}",
        listOf(
            navArgument("selectedPlan", MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x2),
            navArgument("membershipPeriod", MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x3)
        ),
        content = MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x4(
            onDismissAction,
            actions,
            alertHostState
        )
    )

    noTransitionComposable("membership_options_success_screen") {
        // The success destination receives the dismiss action and the alert host instead of the
        // nav actions.
        MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x5x1(onDismissAction, alertHostState)()
    }
}
