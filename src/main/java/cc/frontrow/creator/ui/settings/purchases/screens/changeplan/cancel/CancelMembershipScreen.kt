/*
 * Shows the pro plan cancellation screen and reports the user's choice through onClose: null when
 * they leave, "cancel_plan" when they press cancel. Status and a syncing flag come from the view
 * model as lifecycle-aware state. The keep button starts the view model's backend polling on the
 * activity's lifecycle scope, and a loading overlay covers the screen while that polling runs. A
 * launched effect restarts with each new status value, and every resume fetches the profile again.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.LabelledTextAction
import cc.frontrow.creator.components.composable.LifecycleEffect
import cc.frontrow.creator.components.composable.LoadingOverlay
import cc.frontrow.creator.components.composable.composedModifier
import cc.frontrow.creator.components.designsystem.button.ButtonStyleFilled
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.DesignSystemButton
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun CancelMembershipScreen(
    modifier: Modifier = Modifier,
    onClose: (Any?) -> Unit,
    viewModel: CancelMembershipViewModel = koinViewModel(),
) {
    val colors = theme.colors
    // The cast throws if the hosting activity is not an AppCompatActivity; its lifecycle scope
    // runs the sync below.
    val activity = LocalActivity.current as AppCompatActivity
    // Kept as a State rather than delegated, so the closure below can read later values while
    // status.value serves as the effect key.
    val status = viewModel.status.collectAsStateWithLifecycle()
    val isSyncing by viewModel.isSyncing.collectAsStateWithLifecycle()

    // Launched on the activity's lifecycle scope, so the polling keeps running if this composable
    // leaves composition and stops only when that scope ends.
    val onManageSubscription: () -> Unit = {
        activity.lifecycleScope.launch {
            viewModel.tryToSyncCanceledSubscriptionWithTheBackend()
        }
    }

    // Restarts whenever status.value changes, for example when a resume refetch or the polling
    // publishes a new SubscriptionUIStatus; an equal data class value does not restart it.
    LaunchedEffect(
        status.value,
        CancelMembershipScreenCancelMembershipScreenClosure1x1(activity, colors, onClose, status),
    )

    // Back does nothing while syncing, so the user cannot leave mid-poll; otherwise it closes with
    // a null result.
    BackHandler {
        if (!isSyncing) {
            onClose(null)
        }
    }

    // Refetching the profile on resume picks up changes made while the app is in the background.
    // viewModelScope lets the fetch outlive the screen's own scope.
    LifecycleEffect(onResume = {
        viewModel.viewModelScope.launch {
            viewModel.updateSubscriptionStatusFromTheProfile()
        }
    })

    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Closes with a null result, like back.
            LabelledTextAction(onClick = { onClose(null) })
            Text(
                text = stringResource(id = R.string.you_are_cancelling_your_pro_plan),
                modifier = Modifier.composedModifier(),
                color = theme.colors.text.primary,
                style = theme.typography.display.small,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(theme.space.s))
            Text(
                text = stringResource(id = R.string.if_you_want_to_cancel_all_good_but_your_are_missing_out),
                modifier = Modifier.composedModifier(),
                color = theme.colors.text.secondary,
                style = theme.typography.body.medium,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(theme.space.xxl))
            Text(
                text = stringResource(id = R.string.we_know_your_things),
                modifier = Modifier.composedModifier(),
                color = theme.colors.text.primary,
                style = theme.typography.display.medium,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(theme.space.m))
            // The weight gives the benefits card the height left over after the fixed texts and
            // buttons, and the card scrolls when the benefits are taller than that.
            Box(modifier = Modifier.weight(1f)) {
                Card(
                    modifier = Modifier
                        .padding(horizontal = theme.space.xl)
                        .verticalScroll(rememberScrollState()),
                    shape = theme.shapes.medium,
                    colors = CardDefaults.cardColors(containerColor = theme.colors.background.surface.elevated),
                ) {
                    // benefits is computed once when the view model is created, so recomposition
                    // does not rebuild it.
                    SubscriptionBenefits(benefits = viewModel.benefits)
                }
            }
            Text(
                text = stringResource(id = R.string.why_pro_plan_information),
                modifier = Modifier
                    .composedModifier()
                    .padding(top = theme.space.l),
                color = theme.colors.text.secondary,
                style = theme.typography.body.medium,
                textAlign = TextAlign.Center,
            )
            // Starts the polling through onManageSubscription; the overlay stays up until it ends,
            // about one to eight seconds later.
            DesignSystemButton(
                text = stringResource(id = R.string.keep_pro_plan),
                modifier = Modifier
                    .composedModifier()
                    .padding(top = theme.space.l),
                style = ButtonStyleOutlined,
                onClick = onManageSubscription,
            )
            // The string result lets the caller tell this choice apart from the null sent by back
            // and the top action.
            DesignSystemButton(
                text = stringResource(id = R.string.cancel),
                modifier = Modifier
                    .composedModifier()
                    .padding(top = theme.space.l),
                style = ButtonStyleFilled,
                onClick = {
                    onClose("cancel_plan")
                },
            )

            Spacer(modifier = Modifier.size(theme.space.xxl))
        }
        // Drawn after the Column inside the Box, so the overlay sits on top of the whole screen
        // while isSyncing is true.
        if (isSyncing) {
            LoadingOverlay(text = stringResource(R.string.please_wait_a_moment))
        }
    }
}
