package app.input.validation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.components.designsystem.input.state.TextInputType

/**
 * Base text field state. Value and enabled flag are backed by Compose state so edits recompose
 * readers.
 */
abstract class TextInputState(
    hint: AnnotatedString?,
    error: AnnotatedString?,
    val inputType: TextInputType,
    value: String,
    focusChanged: Boolean,
    touched: Boolean,
    visible: Boolean,
    enabled: Boolean,
) : FormInputState(focusChanged, hint, visible) {

    val value: String
        get() = valueState.value
    val valueState = mutableStateOf(value)

    val enabled: Boolean
        get() = enabledState.value
    val enabledState = mutableStateOf(enabled)

    val error = mutableStateOf(error)
    val touched = mutableStateOf(touched)

    /**
     * Any accepted new value resets the error flag and message, so a stale error disappears as
     * soon as the user types.
     */
    open fun setValue(newValue: String) {
        this.valueState.value = newValue
        this.isError = false
        this.errorMessage = null
    }

    /**
     * The field's text as the form text field reads and writes it; writing goes through [setValue].
     */
    var text: String
        get() = value
        set(newValue) = setValue(newValue)

    val isEnabled: Boolean
        get() = enabled

    /**
     * Password text is masked until the user shows it.
     */
    val textVisibleState =
        mutableStateOf(inputType != TextInputType.PASSWORD && inputType != TextInputType.CONFIRM_PASSWORD)
    val isTextVisible: Boolean
        get() = textVisibleState.value

    val invalidReason: AnnotatedString?
        get() = errorMessage

    /**
     * The validation label is shown under the field while the field has focus.
     */
    val showHint: Boolean
        get() = touched.value && error.value != null
    val hint: AnnotatedString?
        get() = error.value
}
