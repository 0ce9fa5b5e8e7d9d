/*
 * Builds the change-plan destination. The chosen plan and the raw membership period become Koin
 * parameters for a ChangePlanViewModel. ChangePlanScreen is then shown with that view model, the
 * shared alert host state and callbacks built from the navigation actions.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanScreen
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ChangePlanContent(
    selectedPlan: String,
    membershipPeriodRaw: String,
    onDismissAction: () -> Unit,
    actions: UpsellNavActions,
    navBackStackEntry: NavBackStackEntry,
    alertHostState: FrontrowAlertState,
) {
    // Keyed on both strings, so recomposing with the same values keeps the same parameter object;
    // Koin gets selectedPlan first, then membershipPeriodRaw.
    val params = remember(selectedPlan, membershipPeriodRaw) { ChangePlanParams(selectedPlan, membershipPeriodRaw) }
    val viewModel = koinViewModel<ChangePlanViewModel>(parameters = params)
    // Back navigates through navigateBack, and success goes to navigateToSuccess, both
    // from this entry.
    val onSuccess = InvokeOptionA(actions, navBackStackEntry)
    ChangePlanScreen(
        viewModel = viewModel,
        onBack = InvokeOptionB(actions, navBackStackEntry),
        onSubscribe = { onSuccess() },
        alertHostState = alertHostState,
    )
}
