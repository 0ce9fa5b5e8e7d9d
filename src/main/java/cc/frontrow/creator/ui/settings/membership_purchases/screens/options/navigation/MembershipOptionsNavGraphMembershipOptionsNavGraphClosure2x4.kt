/*
 * Builds the composable content for the change-plan destination. It reads the "selectedPlan" and
 * "membershipPeriod" string arguments from the back stack entry. Only when both are present does
 * it render ChangePlanContent with them. Otherwise it reports an IllegalStateException to Bugsnag
 * and draws nothing.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import com.bugsnag.android.Bugsnag

internal fun MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x4(
    onDismissAction: () -> Unit,
    actions: UpsellNavActions,
    alertHostState: FrontrowAlertState,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    val arguments = navBackStackEntry.arguments
    val selectedPlan = arguments?.getString("selectedPlan")
    val arguments2 = navBackStackEntry.arguments
    val membershipPeriodRaw = arguments2?.getString("membershipPeriod")
    if (selectedPlan != null && membershipPeriodRaw != null) {
        ChangePlanContent(
            selectedPlan,
            membershipPeriodRaw,
            onDismissAction,
            actions,
            navBackStackEntry,
            alertHostState,
        )
    } else {
        // Reported rather than thrown, so a missing argument leaves this destination blank instead
        // of crashing the app.
        Bugsnag.notify(IllegalStateException("trying to open change plan screen with null values"))
    }
}
