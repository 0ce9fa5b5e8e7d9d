/*
 * A Compose screen for switching membership plans. It shows the current and selected plan cards,
 * an info text, terms and privacy links, and Continue and Cancel buttons. Its state comes from
 * ChangePlanViewModel flows. Two effects keep collecting billing purchases and billing errors and
 * pass each one back to the view model together with the context, colors and onSubscribe. While
 * the view model reports payment processing, the whole screen is replaced by a full-screen loader.
 * A billing error kept as state shows an alert and a dialog, and dismissing the dialog tells the
 * view model the error was consumed.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.NavigationTopBar
import cc.frontrow.creator.components.composable.composedModifier
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.ButtonStyleText
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.ui.authentication.components.appendLink
import config.webBaseUrl
import dialogs.FrontrowDialog
import planui.MembershipPlan
import plans.MembershipCardStyle
import theme.LocalSpacing

/**
 * The isProcessing parameter is separate from the view model's billingState. It only decides
 * whether the top bar offers a close action, and that action calls onSubscribe with an empty
 * string.
 */
@Composable
fun ChangePlanScreen(
    modifier: Modifier = Modifier,
    viewModel: ChangePlanViewModel,
    onBack: () -> Unit,
    onSubscribe: (subid: String) -> Unit,
    isProcessing: Boolean = false,
    alertHostState: FrontrowAlertState
) {

    val context = LocalContext.current
    val colors = theme.colors

    val uiState by viewModel.changePlanInfo.collectAsStateWithLifecycle()
    val selectedSubscription = viewModel.selectedSubscriptionId
    val billingErrorState by viewModel.billingErrorFlow.collectAsStateWithLifecycle(initialValue = null)
    // rememberSaveable keeps the dialog's visibility across configuration changes, so a recreated
    // activity shows the dialog again until it is dismissed.
    var dialogShown by rememberSaveable { mutableStateOf(false) }
    val isPaymentProcessing by viewModel.billingState.collectAsStateWithLifecycle()

    // This effect is keyed on Unit, so the collector starts once when the screen enters
    // composition and is cancelled when it leaves. It passes along the context, colors and
    // onSubscribe captured at that point.
    LaunchedEffect(Unit) {
        viewModel.billingPurchases.collect { purchase ->
            viewModel.handlePurchase(purchase, context, colors, onSubscribe)
        }
    }

    // This effect sits above the early return for processing, so errors keep being collected while
    // the loader is on screen.
    LaunchedEffect(Unit) {
        viewModel.billingErrors.collect { error ->
            viewModel.handleBillingError(error, context, colors, onSubscribe)
        }
    }

    // Back navigation is ignored while a payment is being processed
    BackHandler {
        // Back presses are still intercepted while processing, so the system back does nothing
        // during that time.
        if (!isPaymentProcessing) onBack()
    }

    // The early return skips the dialog, the error effect and the layout below. The effect keyed
    // on billingErrorState therefore leaves composition while processing and runs again with the
    // current error once processing ends.
    if (isPaymentProcessing) {
        ProcessingPaymentFullScreenLoader(Modifier.fillMaxSize())
        return
    }

    // The dialog's dismiss request and its action buttons share this lambda, so every way of
    // closing the dialog also clears the pending billing error.
    val onDismissDialog: () -> Unit = {
        dialogShown = false
        viewModel.billingErrorWasConsumed()
    }

    if (dialogShown) {
        FrontrowDialog(
            title = stringResource(R.string.change_plan_dialog_title),
            message = stringResource(R.string.change_plan_dialog_message),
            onDismissRequest = onDismissDialog
        ) {
            // The actions get the same dismiss lambda and uiState, so they can act on the plans
            // shown on screen.
            ChangePlanDialogActions(uiState, context, onDismissDialog)
        }
    }

    // This effect restarts for each new billingErrorState value. The null that follows
    // billingErrorWasConsumed does nothing, so an alert is shown and the dialog opened once per
    // distinct error.
    LaunchedEffect(billingErrorState) {
        billingErrorState?.let { error ->
            viewModel.showBillingErrorAlert(error, context, colors, alertHostState, uiState)
            dialogShown = true
        }
    }

    Box(
        modifier = modifier.fillMaxSize().systemBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            // Back from the top bar calls onBack directly, with no processing check. The check is
            // not needed here because this layout is never composed while processing.
            NavigationTopBar(
                onBack = onBack,
                onClose = if (isProcessing) {
                    { onSubscribe("") }
                } else null
            )

            // weight(1f) gives the scrolling column all the height left under the top bar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                val spacing = LocalSpacing.current
                val typography = theme.typography

                Text(
                    text = stringResource(R.string.change_plan_title),
                    modifier = Modifier.composedModifier(),
                    color = colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = typography.heading.medium
                )

                Spacer(Modifier.size(spacing.large))

                // The current-plan card and its spacer appear only when an active plan exists. The
                // spacer after the selected plan sits outside its let, so it is always present.
                uiState.activePlan?.let {
                    MembershipPlan(
                        modifier = Modifier.composedModifier(),
                        plan = it,
                        style = MembershipCardStyle.Current,
                        badge = null
                    )
                    Spacer(Modifier.size(spacing.medium))
                }

                uiState.selectedPlan?.let {
                    MembershipPlan(
                        modifier = Modifier.composedModifier(),
                        plan = it,
                        style = MembershipCardStyle.Selectable,
                        badge = null
                    )
                }
                Spacer(Modifier.size(spacing.medium))

                Text(
                    text = uiState.infoText,
                    modifier = Modifier.composedModifier(),
                    color = colors.text.secondary,
                    textAlign = TextAlign.Center,
                    style = typography.body.regular
                )

                Spacer(Modifier.size(spacing.large))

                val linkStyle = SpanStyle(
                    color = colors.text.link,
                    fontWeight = FontWeight.Medium,
                    textDecoration = TextDecoration.Underline
                )

                // The terms sentence combines a formatted prefix, filled with
                // selectedSubscription's string form, and two links whose targets are the web base
                // URL plus /terms or /privacy.
                val termsText = buildAnnotatedString {
                    append(String.format(stringResource(R.string.terms_prefix), selectedSubscription.toString()) + " ")
                    withStyle(linkStyle) {
                        appendLink(
                            stringResource(R.string.terms_link),
                            webBaseUrl(LocalContext.current) + "/terms"
                        )
                    }
                    append(stringResource(R.string.terms_and) + " ")
                    withStyle(linkStyle) {
                        appendLink(
                            stringResource(R.string.privacy_link),
                            webBaseUrl(LocalContext.current) + "/privacy"
                        )
                    }
                    append(stringResource(R.string.terms_suffix))
                }

                ClickableText(
                    text = termsText,
                    modifier = Modifier.composedModifier(),
                    style = typography.body.regular.copy(
                        color = colors.text.secondary,
                        textAlign = TextAlign.Center
                    ),
                    onClick = { offset ->
                        termsText.getStringAnnotations(offset, offset).firstOrNull()?.let { link ->
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.item)))
                        }
                    }
                )

                Spacer(Modifier.weight(1f))

                Spacer(Modifier.height(spacing.large))

                FrontrowButton(
                    modifier = Modifier.composedModifier(),
                    text = stringResource(R.string.change_plan_continue),
                    style = ButtonStyleOutlined,
                    onClick = {
                        uiState.selectedPlan?.let { viewModel.purchaseMembership(context as Activity, it, uiState.activePlan) }
                    }
                )

                Spacer(Modifier.size(spacing.small))

                FrontrowButton(
                    modifier = Modifier.composedModifier(),
                    text = stringResource(R.string.change_plan_cancel),
                    style = ButtonStyleText,
                    onClick = {
                        onBack()
                    }
                )

                Spacer(Modifier.size(spacing.large))
            }
        }

        // The alert host is declared after the column inside the Box, so it draws on top of the
        // content, pinned to the top center.
        FrontrowAlertHost(
            modifier = Modifier.align(Alignment.TopCenter),
            state = alertHostState
        )
    }
}

/**
 * Centers a spinner and a heading whose string is chosen by isLoading. The flag starts true and
 * the effect sets it true again each time the loader enters composition.
 */
@Composable
fun ProcessingPaymentFullScreenLoader(modifier: Modifier) {
    val isLoading = rememberSaveable { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        isLoading.value = true
    }

    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .safeContentPadding(),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner takes its size from the xxLarge spacing token rather than a fixed dp
            // value.
            CircularProgressIndicator(
                modifier = Modifier.size(LocalSpacing.current.xxLarge)
            )
            Text(
                text = stringResource(if (isLoading.value) R.string.processing_payment else R.string.processing_done),
                color = theme.colors.text.primary,
                style = theme.typography.heading.medium
            )
        }
    }
}
