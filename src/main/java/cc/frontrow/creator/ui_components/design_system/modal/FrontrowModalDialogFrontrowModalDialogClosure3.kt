/*
 * Restart callback for FrontrowModalDialog: it holds the dialog's arguments with the original
 * change and default masks, and calls the dialog again with them when the composer asks.
 */
package cc.frontrow.creator.ui_components.design_system.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FrontrowModalDialogFrontrowModalDialogClosure3(private val title: String?, private val description: String?, private val onDismiss: () -> Unit, private val content: @Composable ColumnScope.() -> Unit, private val `$changed`: Int, private val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored mask gets its lowest bit set before
        // updateChangedFlags.
        FrontrowModalDialog(title = title, description = description, onDismiss = onDismiss, content = content, composer = composer, `$changed` = updateChangedFlags(`$changed` or 1), default = default)
    }
}
