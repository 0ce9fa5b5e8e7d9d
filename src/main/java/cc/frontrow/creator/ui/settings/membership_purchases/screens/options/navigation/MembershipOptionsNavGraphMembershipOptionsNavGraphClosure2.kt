package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.appComposable
import cc.frontrow.creator.navigation.noTransitionComposable
import cc.frontrow.creator.tools.trackScreen
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState

/**
 * Builds the membership options graph with three destinations: the plan list, the plan details
 * screen and the success screen. The details route must keep the query string matching
 * UpsellNavActionsActionToChangePlanDetailsClosure.
 */
internal fun MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2(
    contentId: String,
    contentType: ContentType?,
    onDismissAction: () -> Unit,
    actions: UpsellNavActions,
    alertHostState: AlertHostState
): NavGraphBuilder.() -> Unit = {
    appComposable(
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
            actions
        )
    )

    noTransitionComposable("membership_options_success_screen") {
        // Only the success destination is wrapped in trackScreen, tagged MEMBERSHIPS_OPTIONS; it
        // receives the dismiss action and the alert host instead of the nav actions.
        trackScreen(
            ButtonScreen.MEMBERSHIPS_OPTIONS,
            MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x5x1(
                onDismissAction,
                alertHostState
            )
        )
    }
}
