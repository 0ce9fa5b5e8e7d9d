/*
 * Shows the confirmation screen that follows a membership purchase and hands a success alert to an
 * alert host the caller passes in. The message string is resolved once and used both as the
 * screen's title text and as the alert's text. A saveable flag links the screen to the alert: the
 * close button and Done each get a callback built from onComplete and that flag, and the alert
 * appears only if the flag is set when the composable leaves composition. The system back press
 * goes to a separate callback object.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The end of a membership bought in the options sheet: a check mark and the plan's change told, with
 * Done (and the top bar's close) completing the flow; once completed, the success alert is shown
 * on [snackBarState], the host outside the sheet, as the screen leaves. Back does nothing here:
 * the purchase is made.
 */
@Composable
fun SuccessPurchaseMembershipScreen(
    modifier: Modifier = Modifier,
    onComplete: () -> Unit,
    snackBarState: FrontrowAlertState,
) {
    // Saveable, so a completed screen recreated (configuration change) does not show it twice.
    val shouldShowSuccessAlert = rememberSaveable(init = SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenShouldShowSuccessAlertClosure2)
    // Resolved during composition because stringResource needs a composable context, which the
    // dispose block below does not have.
    val message = stringResource(R.string.upsell_changeSuccessAlert)
    // Built during composition and captured by the dispose block, which shows exactly these
    // visuals.
    val visuals = AlertVisuals.factory.positiveFromTheme(message)
    // Completing closes the sheet, so the alert is shown as the screen leaves, on the host outside it.
    DisposableEffect(Unit) {
        // Runs once, when the screen leaves composition, because the effect is keyed on Unit; if
        // the flag is still false at that moment, nothing is shown.
        onDispose { if (shouldShowSuccessAlert.value) snackBarState.show(visuals, SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure) }
    }
    // Intercepts system back while this screen is composed, so the press is consumed here instead
    // of reaching the enclosing navigation.
    BackHandler(onBack = SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure)
    Column(modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Top-end close button; like Done, it receives a callback built from onComplete and the
        // alert flag.
        IconButton(
            onClick = SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure2x1(onComplete, shouldShowSuccessAlert),
            modifier = Modifier.align(Alignment.End),
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = MaterialTheme.colorScheme.onBackground)
        }
        // Takes the height left under the close button; the padding comes after weight, so it lies
        // inside that area.
        Column(
            Modifier.weight(1f).padding(MaterialTheme.spacing.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two weighted spacers split the free height evenly, so the icon and the text sit
            // in the middle and Done is pushed to the bottom.
            Spacer(Modifier.weight(1f))
            Icon(Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.height(MaterialTheme.spacing.large))
            Text(message, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground, textAlign = TextAlign.Center)
            Spacer(Modifier.weight(1f))
            FrontrowButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.button_done),
                onClick = SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure3x2x1(onComplete, shouldShowSuccessAlert),
            )
        }
    }
}
