/*
 * Wraps a snackbar's data as a no-argument callback that runs that snackbar's action when invoked.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.material3.SnackbarData

internal class FrontrowAlertFrontrowAlertClosure2x1x1x1(
    private val snackBarData: SnackbarData
) : () -> Unit {

    override fun invoke() {
        snackBarData.performAction()
    }
}
