/*
 * A parameterless composable that renders ConfirmDiscardChangesDialog using only its default
 * arguments.
 */
package cc.frontrow.creator.ui.settings.general.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsConfirmDiscardChangesDialogKtLambda1Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConfirmDiscardChangesDialog()
    }
}
