/*
 * Password field state whose input starts hidden. Its only check is for a blank value, and it
 * picks the empty-value message by whether this is the confirmation field.
 */
package cc.frontrow.creator.ui_components.composable.input.state

import android.content.Context

import androidx.compose.ui.text.AnnotatedString

import cc.frontrow.creator.R

class PasswordTextInputState(
    value: String,
    isError: Boolean,
    error: AnnotatedString?,
    showHint: Boolean,
    hint: AnnotatedString?,
    enabled: Boolean,
    private val isConfirm: Boolean
) : TextInputState(
    value = value,
    isError = isError,
    error = error,
    showHint = showHint,
    hint = hint,
    enabled = enabled,
    inputVisible = false,
    inputType = if (isConfirm) TextInputType.CONFIRM_PASSWORD else TextInputType.PASSWORD
) {
    override fun validateSelf(context: Context): Boolean {
        // Can not be empty
        if (value.isBlank()) {
            // isConfirm also selects CONFIRM_PASSWORD as the input type, so the message matches
            // the field the user is editing.
            if (isConfirm) {
                showError(context.getString(R.string.validation_error_confirm_password_empty))
            } else {
                showError(context.getString(R.string.validation_error_password_empty))
            }
            return false
        }

        return true
    }
}
