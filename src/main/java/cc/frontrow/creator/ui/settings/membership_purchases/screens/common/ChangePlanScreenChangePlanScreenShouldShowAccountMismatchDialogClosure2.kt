/*
 * Supplies the initial holder for the account-mismatch flag by returning w_2.R(false, U_2.e). The
 * false matches the value that the close-dialog closure writes back when hiding the dialog.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import androidx.compose.runtime.U_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.w_2

internal object ChangePlanScreenChangePlanScreenShouldShowAccountMismatchDialogClosure2 : Function0<c0_2> {
    override fun invoke(): c0_2 = w_2.R(false, U_2.e)
}
