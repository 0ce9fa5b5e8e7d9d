/*
 * Validates a user-name input field on top of TextInputState, rejecting only blank values and
 * showing a localized error for them.
 */
package cc.frontrow.creator.ui_components.composable.input.state

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.R

class UserNameTextInputState(
    value: String,
    isError: Boolean,
    error: AnnotatedString?,
    showHint: Boolean,
    hint: AnnotatedString?,
    enabled: Boolean,
) : TextInputState(value, isError, error, showHint, hint, enabled, true, TextInputType.USER_NAME) {

    override fun validateSelf(context: Context): Boolean {
        // Whitespace-only input like "  " counts as blank and fails too, while any other text,
        // however short, passes.
        if (value.isBlank()) {
            showError(
                error = context.getString(R.string.validation_error_user_name_empty),
            )
            return false
        }
        return true
    }
}
