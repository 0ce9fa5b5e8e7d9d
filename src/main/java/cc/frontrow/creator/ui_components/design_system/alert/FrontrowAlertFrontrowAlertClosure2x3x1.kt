/*
 * Wraps a snackbar's data as a no-argument callback that dismisses that snackbar when invoked.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.material3.SnackbarData

internal class FrontrowAlertFrontrowAlertClosure2x3x1(
    private val snackBarData: SnackbarData
) : () -> Unit {

    override fun invoke() {
        snackBarData.dismiss()
    }
}
