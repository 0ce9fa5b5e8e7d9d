/*
 * Renders one text button labelled with the continue string; its click goes straight to onDismiss.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R

/**
 * The change-plan dialog's action: the user acknowledges and the dialog closes through [onDismiss].
 */
@Composable
fun ChangePlanDialogActions(uiState: ChangePlanInfo, context: Context, onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text(stringResource(R.string.change_plan_continue)) }
}
