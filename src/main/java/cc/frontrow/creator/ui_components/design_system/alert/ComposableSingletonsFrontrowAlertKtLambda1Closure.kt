/*
 * Composable sample listing six alerts: error, success, two retry variants, info and warning. All
 * six are built first and then rendered in a LazyColumn. Each one goes through alertHost wrapped
 * in BottomSheetOption and is followed by an a_2.d call that uses the theme spacing. Colors and
 * spacing are read from ThemeLocals during composition, so they follow whichever theme is
 * provided.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.R
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsFrontrowAlertKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val alert1 = FrontrowAlertComposables.errorAlert(
            message = "Error alert message"
        )
        val alert2 = FrontrowAlertComposables.successAlert(
            message = "Success alert message"
        )
        // The two retry alerts differ in showDismissButton and line count, so both a dismissible
        // single-line case and a non-dismissible multi-line case appear.
        val alert3 = FrontrowAlertComposables.alertWithRetry(
            message = "Dismissible error alert with retry action message",
            showDismissButton = true
        )
        val alert4 = FrontrowAlertComposables.alertWithRetry(
            message = "Error alert with retry action message\nand multiline text",
            showDismissButton = false
        )
        // Info and warning both reuse GenericErrorAlert and differ only in message, palette color
        // and icon; the duration, label, flag and 72 are shared.
        val alert5 = GenericErrorAlert(
            "Info alert message",
            SnackbarDuration.Short,
            "Label",
            false,
            ThemeLocals.LocalThemeColors.current.scheme.palette.infoColor,
            R.drawable.common_ic_info,
            72
        )
        val alert6 = GenericErrorAlert(
            "Warning alert message",
            SnackbarDuration.Short,
            "Label",
            false,
            ThemeLocals.LocalThemeColors.current.scheme.palette.warningColor,
            R.drawable.common_ic_warning,
            72
        )
        val items = listOf(
            alert1,
            alert2,
            alert3,
            alert4,
            alert5,
            alert6
        )
        LazyColumn {
            // alertHost receives the BottomSheetOption wrapper, not the alert itself.
            items(items) { alert ->
                FrontrowAlertComposables.alertHost(data = BottomSheetOption(snackbarData = alert))
                a_2.d(n0_2.f(Modifier, ThemeLocals.LocalThemeDimens.current.spacing))
            }
        }
    }
}
