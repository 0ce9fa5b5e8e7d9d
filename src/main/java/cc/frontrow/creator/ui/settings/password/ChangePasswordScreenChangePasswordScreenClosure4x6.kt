/*
 * A composable content lambda that draws the visibility toggle icon for the confirm-password
 * field. The icon reads confirmPasswordInputState.inputVisible, and a click calls
 * toggleInputVisibility on that state, tinted with the theme's onBackground color.
 */
package cc.frontrow.creator.ui.settings.password

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import cc.frontrow.creator.ui_components.composable.input.ToggleVisibilityIcon
import cc.frontrow.creator.ui_components.composable.input.state.TextInputState

internal class ChangePasswordScreenChangePasswordScreenClosure4x6(
    private val confirmPasswordInputState: TextInputState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToggleVisibilityIcon(
            isVisible = confirmPasswordInputState.inputVisible,
            onClick = { confirmPasswordInputState.toggleInputVisibility() },
            backgroundTint = MaterialTheme.colorScheme.onBackground
        )
    }
}
