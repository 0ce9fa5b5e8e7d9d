/*
 * Shows the membership plans for one payment period and lets the user switch period, cancel the
 * current plan or start a change to another plan. Three view model flows feed it: the plans for
 * the period, the period itself, and text derived from the active plan when that plan was bought
 * through another payment processor. Tapping a plan either navigates straight away or sets one of
 * three local states, and each state shows its own dialog. Both buttons of every dialog clear that
 * state, and the confirm button then navigates.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.components.composable.Divider2
import cc.frontrow.creator.components.composable.LabelledTextAction
import cc.frontrow.creator.components.composable.LifecycleEffect
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import dialogs.CancelMembershipDialog
import dialogs.ChangePlanDialog
import app.membership.ActivePlan
import app.membership.Membership
import app.membership.MembershipPlan
import membershiplist.MembershipList
import org.koin.androidx.compose.koinViewModel
import payment.PaymentProcessorDialog
import theme.LocalSpacing

@Composable
public fun ChangeMembershipListScreen(
    modifier: Modifier = Modifier,
    viewModel: ChangeMembershipViewModel = koinViewModel(),
    onBack: () -> Unit,
    onNavigateToChangeMembership: (PaymentPeriod, Membership) -> Unit,
    onNavigateToCancelMembership: () -> Unit
) {
    val memberships = viewModel.periodMembershipsState.collectAsStateWithLifecycle()
    val period = viewModel.membershipPeriod.collectAsStateWithLifecycle()
    // Null unless an active plan in the list carries text for a different processor, so any
    // non-null value blocks plan actions.
    val paymentProcessor = viewModel.paymentProcessor.collectAsStateWithLifecycle()
    // Saveable, so an open processor dialog or cancel message survives activity recreation.
    val showPaymentProcessorDialog = rememberSaveable { mutableStateOf(false) }
    val cancelMessage = rememberSaveable { mutableStateOf<String?>(null) }
    // Plain remember, so a pending change dialog is dropped when the activity is recreated.
    val pendingPlanChange = remember { mutableStateOf<Membership?>(null) }
    // The profile is refetched on every resume, so returning from the cancel or change flow
    // reloads the plans.
    LifecycleEffect(onResume = { viewModel.fetchUserProfile() })
    if (showPaymentProcessorDialog.value) {
        PaymentProcessorDialog(
            paymentProcessor.value,
            { showPaymentProcessorDialog.value = false }
        )
    }
    // Copying the state value into a local val lets it smart-cast to non-null for the dialog call.
    val errorMessage = cancelMessage.value
    if (errorMessage != null) {
        CancelMembershipDialog(
            errorMessage,
            {
                // The state is cleared before navigating so the dialog is not still open when the
                // user comes back.
                cancelMessage.value = null
                onNavigateToCancelMembership()
            },
            { cancelMessage.value = null }
        )
    }
    val selectedPlan = pendingPlanChange.value
    if (selectedPlan != null) {
        ChangePlanDialog(
            selectedPlan,
            {
                pendingPlanChange.value = null
                // The plan comes from the composition that opened the dialog, but the period is
                // read when the user confirms.
                onNavigateToChangeMembership(period.value, selectedPlan)
            },
            { pendingPlanChange.value = null }
        )
    }
    Column(modifier = modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()) {
        LabelledTextAction(onClick = onBack, label = stringResource(2131952359))
        Spacer(Modifier.height(LocalSpacing.current.sectionGap))
        // With no memberships (not loaded yet) the loading indicator is shown instead of the list.
        if (memberships.value.isEmpty()) {
            Divider2()
        } else {
            // Only monthly and yearly are offered, and a period switch goes to the view model,
            // which supplies the list for the new period.
            MembershipList(
                Modifier.fillMaxSize(),
                memberships.value,
                period.value,
                listOf(PaymentPeriod.MONTHLY, PaymentPeriod.YEARLY),
                viewModel::onPeriodChanged,
                { plan ->
                    val processor = paymentProcessor.value
                    // Order matters: the processor check runs first, so a plan held through another
                    // processor shows the processor dialog rather than cancelling.
                    when {
                        // A plan bought through another payment processor can't be changed here
                        processor != null ->
                            showPaymentProcessorDialog.value = true
                        // Choosing the current plan means cancelling it; a cancellation message,
                        // when present, is confirmed in a dialog first.
                        plan is ActivePlan -> {
                            // For example, an active plan with a non-null label opens the cancel
                            // dialog with that text, while a null label goes straight to
                            // cancellation.
                            val message = plan.changePlanInfoLabel
                            if (message != null) {
                                cancelMessage.value = message
                            } else {
                                onNavigateToCancelMembership()
                            }
                        }
                        // A member's change to another plan needs confirmation before the change
                        // flow opens.
                        plan is MembershipPlan && memberships.value.any { it is ActivePlan } -> pendingPlanChange.value = plan
                        else -> onNavigateToChangeMembership(period.value, plan)
                    }
                }
            )
        }
    }
}
