/*
 * Reads the billing exception once per call and reacts by its type: it sets the account-mismatch
 * dialog flag, opens the selected plan's content source, or consumes the error and shows the
 * default error alert.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.components.designsystem.alert.AlertHostState
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.data.billing.entities.BillingException
import extensions.openUrl
import kotlinx.coroutines.CoroutineScope
import theme.ColorTokens

// Reacts to the current billing exception: shows the mismatch dialog, opens the plan link or shows an error alert.
internal class ChangePlanScreenChangePlanScreenClosure8x1(
    private val viewmodel: ChangePlanViewModel,
    private val context: Context,
    private val colors: ColorTokens,
    private val alertHostState: AlertHostState,
    private val billingException: State<BillingException?>,
    private val shouldShowAccountMismatchDialog: MutableState<Boolean>,
    private val changePlanInfo: State<ChangePlanInfo>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the value at call time is read. Null does nothing, and the already-linked case sets
        // the dialog flag without calling billingErrorWasConsumed, so that exception is left in
        // place.
        when (billingException.value) {
            is BillingException.PlayStoreAccountAlreadyLinkedException -> shouldShowAccountMismatchDialog.value = true
            is BillingException.FrontrowAccountLinkedToAnotherPlayStoreAccountException -> {
                // With no selected plan or no contentSource, nothing opens, but the error is still
                // consumed.
                changePlanInfo.value.selectedPlan?.contentSource?.let {
                    context.openUrl(it)
                }
                viewmodel.billingErrorWasConsumed()
            }
            null -> {}
            else -> {
                // Every other exception type lands here: it is consumed first, then a generic
                // default-error text is shown rather than a message from the exception.
                viewmodel.billingErrorWasConsumed()

                val visuals = AlertVisuals.createDefaultVisuals(
                    colors = colors,
                    text = context.getString(cc.frontrow.creator.R.string.alert_errorDefault),
                )

                alertHostState.show(visuals)
            }
        }
    }
}
