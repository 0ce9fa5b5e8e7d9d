/*
 * A composable content lambda that draws a visibility toggle icon tied to one password field's
 * TextInputState. Tapping the icon flips whether that field's text is shown.
 */
package cc.frontrow.creator.ui.settings.password

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import cc.frontrow.creator.ui_components.composable.input.ToggleVisibilityIcon
import cc.frontrow.creator.ui_components.composable.input.state.TextInputState

internal class ChangePasswordScreenChangePasswordScreenClosure4x1(
    private val passwordInputState: TextInputState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon's shown state is read from inputVisible, and clicks call toggleInputVisibility
        // on the same state object. The tint comes from the theme's onBackground color.
        ToggleVisibilityIcon(
            isVisible = passwordInputState.inputVisible,
            onClick = { passwordInputState.toggleInputVisibility() },
            backgroundTint = MaterialTheme.colorScheme.onBackground
        )
    }
}
