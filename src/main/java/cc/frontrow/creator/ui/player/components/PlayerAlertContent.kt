/*
 * Snackbar slot that draws each snackbar through AlertSnackbar, passing null as its first
 * argument.
 */
package cc.frontrow.creator.ui.player.components

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import cc.frontrow.creator.components.designsystem.alert.AlertSnackbar

val PlayerAlertContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
  AlertSnackbar(null, snackbarData)
}
