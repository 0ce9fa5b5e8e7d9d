/*
 * A keyboard action handler that either submits the password change or dismisses the keyboard,
 * depending on the shared unsaved-changes flag.
 */
package cc.frontrow.creator.ui.settings.password

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ChangePasswordScreenChangePasswordScreenClosure4x5x1(
    private val tryUpdatePassword: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val hasUnsavedChangesState: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        // The flag is read at the moment the action fires, so pending edits trigger
        // tryUpdatePassword instead of closing the keyboard.
        if (hasUnsavedChangesState.value) {
            tryUpdatePassword()
        } else {
            // The controller can be null; in that case the action has no effect.
            keyboardController?.hide()
        }
    }
}
