/*
 * Hides the account-mismatch dialog by clearing the shared flag that shows it, then tells
 * ChangePlanViewModel the dialog was dismissed.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import androidx.compose.runtime.c0_2

internal class ChangePlanScreenChangePlanScreenCloseDialogClosure(
    private val viewmodel: ChangePlanViewModel,
    private val shouldShowAccountMismatchDialog: c0_2
) : Function0<Unit> {
    override fun invoke() {
        shouldShowAccountMismatchDialog.value = false
        viewmodel.onDialogDismissed()
    }
}
