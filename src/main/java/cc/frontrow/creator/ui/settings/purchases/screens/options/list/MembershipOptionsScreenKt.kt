/*
 * Renders the membership list and a bottom sheet for changing plan, all driven by the view model's
 * state flows. Memberships, the selected plan, the period, the sheet flag and the payment
 * processor are collected with lifecycle awareness. Tapping a card passes it to a remembered
 * selection handler. The sheet's measured height is fed back as bottom padding on the list. The
 * sheet's button either opens the payment processor dialog or navigates with the period's raw
 * value and the plan id.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.membership.ActivePlan
import cc.frontrow.creator.components.composable.Divider2
import cc.frontrow.creator.components.composable.LabelledTextAction
import cc.frontrow.creator.components.composable.LifecycleEffect
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.composable.composedModifier
import payment.PaymentProcessorDialog
import planui.MembershipPlan
import plans.MembershipCardStyle
import theme.LocalSpacing

@Composable
fun MembershipOptionsScreen(
    modifier: Modifier = Modifier,
    viewModel: MembershipOptionsViewModel,
    onNavigateToChangeMembership: (period: String, selectedPlan: String) -> Unit,
    onBack: () -> Unit
) {
    val memberships = viewModel.periodMembershipsState.collectAsStateWithLifecycle()
    val showBottomSheet = viewModel.showActionButton.collectAsStateWithLifecycle()
    val period = viewModel.membershipPeriod.collectAsStateWithLifecycle()
    val selectedMembership = viewModel.selectedPlan.collectAsStateWithLifecycle()
    val paymentProcessor = viewModel.paymentProcessor.collectAsStateWithLifecycle()
    // Height of the bottom sheet in pixels, written by onGloballyPositioned on the sheet and read
    // as the column's bottom padding; it starts at 0, so before the first measurement the padding
    // is only the medium spacing.
    val sheetHeight = remember { mutableIntStateOf(0) }
    // Held with rememberSaveable so an open payment processor dialog stays open across
    // configuration changes.
    val showPaymentProcessorDialog = rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()
    if (memberships.value.isNotEmpty()) {
        // The effect is keyed only on Unit, so the remembered block runs once each time the list
        // becomes non-empty and the effect enters composition; the states handed to it are stable
        // references, so later changes to their values don't restart it.
        LaunchedEffect(
            Unit,
            remember(memberships, selectedMembership, listState) {
                MembershipsOptionsScreenMembershipOptionsScreenClosure2x1(listState, memberships, selectedMembership)
            }
        )
    }
    // Refreshes the user profile on every resume of the lifecycle.
    LifecycleEffect(onResume = { viewModel.fetchUserProfile() })
    Box(modifier = modifier.fillMaxSize().systemBarsPadding()) {
        // Leaves room below the list for the measured height of the bottom sheet.
        Column(
            modifier = Modifier.padding(
                bottom = with(LocalDensity.current) { sheetHeight.intValue.toDp() } + LocalSpacing.current.medium
            )
        ) {
            LabelledTextAction(onClick = onBack)
            if (memberships.value.isEmpty()) {
                // With no memberships, Divider2 with weight 1f takes the column's remaining height
                // where the list would be.
                Divider2(Modifier.weight(1f))
            } else {
                // Remembered per view model, so every card's click lambda reuses one handler
                // instance across recompositions.
                val onNewPlanSelected = remember(viewModel) { MembershipOptionsNewPlanSelectedHandler(viewModel) }
                LazyColumn(
                    modifier = Modifier.composedModifier(),
                    state = listState,
                ) {
                    // Items are keyed by id, so ids must be unique within the list, because
                    // Compose rejects duplicate keys.
                    items(memberships.value, key = { it.id }) { item ->
                        MembershipPlan(
                            modifier = Modifier.fillMaxWidth().padding(top = LocalSpacing.current.medium).clickable { onNewPlanSelected(item) },
                            plan = item,
                            style = MembershipCardStyle(isCurrent = item is ActivePlan, isSelectable = selectedMembership.value?.id == item.id),
                            badge = null,
                        )
                    }
                }
            }
        }
        // Both conditions are needed: a set sheet flag with no selected plan keeps the sheet
        // hidden.
        val visible = showBottomSheet.value && selectedMembership.value != null
        // Each slide offset is the sheet's own full height, so the sheet enters from just below
        // the bottom edge and leaves to the same place.
        val enter = slideInVertically(initialOffsetY = { it })
        val exit = slideOutVertically(targetOffsetY = { it })
        // Example: a sheet measured at 300 px on a density-2 screen gives 150 dp plus the medium
        // spacing as the column's bottom padding.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { sheetHeight.intValue = it.size.height },
            enter = enter,
            exit = exit,
        ) {
            // AnimatedVisibility keeps its content composed during the exit slide, when the
            // selection may already be null; the return then draws nothing for those frames.
            val plan = selectedMembership.value ?: return@AnimatedVisibility
            Column(modifier = Modifier.composedModifier(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = plan.name, color = theme.colors.text.primary, maxLines = 2, style = theme.typography.heading.medium)
                FrontrowButton(
                    modifier = Modifier.fillMaxWidth().padding(vertical = LocalSpacing.current.medium),
                    text = plan.changePlanButtonLabel,
                    onClick = {
                        // A plan held through another payment processor can't be changed here.
                        if (paymentProcessor.value != null) {
                            showPaymentProcessorDialog.value = true
                        } else {
                            onNavigateToChangeMembership(period.value.rawValue, plan.id)
                        }
                    },
                )
            }
        }
        // Dismissing the dialog clears the saved flag, so it stays closed after a configuration
        // change.
        if (showPaymentProcessorDialog.value) {
            PaymentProcessorDialog(
                paymentProcessor.value,
                { showPaymentProcessorDialog.value = false }
            )
        }
    }
}
