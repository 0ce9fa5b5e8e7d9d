/*
 * A text input state with no validation rules: the input is visible, the type is DEFAULT, and
 * validateSelf always reports success.
 */
package cc.frontrow.creator.ui_components.composable.input.state

import android.content.Context

import androidx.compose.ui.text.AnnotatedString

class DefaultTextInputState(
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
    inputType = TextInputType.DEFAULT
) {
    override fun validateSelf(context: Context): Boolean {
        // This never calls showError, so an error already shown stays until the next onValueChange
        // clears it.
        return true
    }
}
