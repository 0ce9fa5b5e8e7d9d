/*
 * A composable content lambda that draws the visibility toggle icon for the new-password field.
 * The icon reads newPasswordInputState.inputVisible, and a click calls toggleInputVisibility on
 * that same state object, tinted with the theme's onBackground color.
 */
package cc.frontrow.creator.ui.settings.password

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import cc.frontrow.creator.ui_components.composable.input.ToggleVisibilityIcon
import cc.frontrow.creator.ui_components.composable.input.state.TextInputState

internal class ChangePasswordScreenChangePasswordScreenClosure4x3(
    private val newPasswordInputState: TextInputState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToggleVisibilityIcon(
            isVisible = newPasswordInputState.inputVisible,
            onClick = { newPasswordInputState.toggleInputVisibility() },
            backgroundTint = MaterialTheme.colorScheme.onBackground
        )
    }
}
