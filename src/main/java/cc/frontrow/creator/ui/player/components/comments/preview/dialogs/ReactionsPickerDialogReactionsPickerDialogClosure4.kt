/*
 * Calls ReactionsPickerDialog again with the stored callbacks and default value, setting bit 0 on
 * the stored flags before w_2.a0. The forceFlags argument is ignored.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

internal class ReactionsPickerDialogReactionsPickerDialogClosure4(
    internal val onDismiss: () -> Unit,
    internal val onSelectedReaction: (String) -> Unit,
    internal val changed: Int,
    internal val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, forceFlags: Int) {
        ReactionsPickerDialog(onDismiss, onSelectedReaction, composer, w_2.a0(changed or 1), default)
    }
}
