/*
 * E-mail field state that trims each edit before storing it. It validates in two ordered steps: a
 * blank check first, then the platform e-mail address pattern. At the first failure it sets a
 * localized error and returns false.
 */
package cc.frontrow.creator.ui_components.composable.input.state

import android.content.Context
import android.util.Patterns

import androidx.compose.ui.text.AnnotatedString

import cc.frontrow.creator.R

class EmailTextInputState(
    value: String,
    isError: Boolean,
    error: AnnotatedString?,
    showHint: Boolean,
    hint: AnnotatedString?,
    enabled: Boolean
) : TextInputState(
    value = value,
    isError = isError,
    error = error,
    showHint = showHint,
    hint = hint,
    enabled = enabled,
    inputVisible = true,
    inputType = TextInputType.EMAIL
) {
    override fun validateSelf(context: Context): Boolean {
        // Can not be empty
        if (value.isBlank()) {
            showError(context.getString(R.string.validation_error_email_empty))
            return false
        }

        // Must match the e-mail address format
        if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            showError(context.getString(R.string.validation_error_email_format))
            return false
        }

        return true
    }

    override fun onValueChange(newValue: String) {
        super.onValueChange(newValue.trim())
    }
}
