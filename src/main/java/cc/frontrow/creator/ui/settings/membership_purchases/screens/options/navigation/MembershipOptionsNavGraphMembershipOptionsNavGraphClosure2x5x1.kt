/*
 * Builds the success destination's content: SuccessPurchaseMembershipScreen, whose completion
 * calls onDismissAction and whose snack bar uses the shared alert host state.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composable
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success.SuccessPurchaseMembershipScreen

internal fun MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x5x1(
    onDismissAction: () -> Unit,
    alertHostState: FrontrowAlertState,
): @Composable () -> Unit = {
    SuccessPurchaseMembershipScreen(
        onComplete = onDismissAction,
        snackBarState = alertHostState,
    )
}
