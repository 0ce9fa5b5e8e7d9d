/*
 * Compose-observable state for a text field. Value, error, hint, enabled flag and input visibility
 * each live in their own mutableStateOf, so composition reading them recomposes when they change.
 * Subclasses chosen by TextInputType supply validateSelf and may filter onValueChange.
 * rememberTextInputState builds the subclass, keeps it across configuration changes with a list
 * saver, and after each composition pushes in the caller's current enabled and hint values.
 */
package cc.frontrow.creator.ui_components.composable.input.state

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString

@Suppress("MemberVisibilityCanBePrivate")
abstract class TextInputState(
    value: String,
    isError: Boolean,
    error: AnnotatedString?,
    showHint: Boolean,
    hint: AnnotatedString?,
    enabled: Boolean,
    inputVisible: Boolean,
    val inputType: TextInputType
) {
    private var _errorState: Boolean by mutableStateOf(isError)
    private var _error: AnnotatedString? by mutableStateOf(error)

    private var _hintState: Boolean by mutableStateOf(showHint)
    private var _hint: AnnotatedString? by mutableStateOf(hint)

    private var _value: String by mutableStateOf(value)
    val value: String get() = _value
    private var _isEnabled: Boolean by mutableStateOf(enabled)
    val isEnabled: Boolean get() = _isEnabled

    private var _inputVisible: Boolean by mutableStateOf(inputVisible)

    fun showError(error: String) = showError(AnnotatedString(error))
    fun showError(error: AnnotatedString) = setError(true, error)
    fun hideError() = setError(false)
    /**
     * The null default means hideError also drops the message text, not just the flag.
     */
    fun setError(isError: Boolean, error: AnnotatedString? = null) {
        _errorState = isError
        _error = error
    }

    fun setHint(showHint: Boolean, hint: AnnotatedString? = null) {
        _hintState = showHint
        _hint = hint
    }

    fun showHint(hint: String) = showHint(AnnotatedString(hint))
    fun showHint(hint: AnnotatedString) = setHint(true, hint)
    fun hideHint() = setHint(false)

    /**
     * Any edit clears the error, so a failed validation message disappears once the user types.
     * The overriding subclasses call super to get this.
     */
    open fun onValueChange(newValue: String) {
        _value = newValue
        hideError()
    }

    fun setEnabled(enabled: Boolean) {
        _isEnabled = enabled
    }

    abstract fun validateSelf(context: Context): Boolean

    val isError get() = _errorState
    val error get() = _error

    val showHint get() = _hintState
    val hint get() = _hint

    val inputVisible get() = _inputVisible

    fun toggleInputVisibility() {
        _inputVisible = !_inputVisible
    }

    fun setInputVisibility(isVisible: Boolean) {
        _inputVisible = isVisible
    }
}

/**
 * Eight entries are saved in fixed positions that restore reads back by index, so the two lambdas
 * must change together; for example, showHint is at 6 and hint at 7. A null error or hint is saved
 * as "" and comes back as an empty AnnotatedString rather than null.
 */
private val textInputSaver = listSaver<TextInputState, Any>(
    save = {
        listOf(
            it.value, it.isError, it.error?.toString() ?: "",
            it.isEnabled,
            it.inputType,
            it.inputVisible,
            it.showHint,
            it.hint?.toString() ?: "",
        )
    },
    restore = { list ->
        provideTextInputType(
            value = list[0] as String,
            isError = list[1] as Boolean,
            error = AnnotatedString(list[2] as String),
            showHint = list[6] as Boolean,
            hint = AnnotatedString(list[7] as String),
            isEnabled = list[3] as Boolean,
            inputType = list[4] as TextInputType,
            inputVisible = list[5] as Boolean,
        )
    },
)

/**
 * init runs only when no saved state exists, so later value, isError, error or inputType arguments
 * are ignored. Hint values are applied by the SideEffect instead, and the input starts hidden only
 * for the two password types.
 */
@Composable
fun rememberTextInputState(
    value: String = "",
    isError: Boolean = false,
    error: AnnotatedString? = null,
    showHint: Boolean = false,
    hint: AnnotatedString? = null,
    isEnabled: Boolean = true,
    inputType: TextInputType,
) = rememberSaveable(
    saver = textInputSaver,
    init = {
        provideTextInputType(
            value = value,
            isError = isError,
            error = error,
            showHint = false,
            hint = null,
            isEnabled = isEnabled,
            inputType = inputType,
            inputVisible = !(inputType == TextInputType.PASSWORD || inputType == TextInputType.CONFIRM_PASSWORD),
        )
    },
).also {
    // This runs after every successful composition, so enabled and hint track the caller's
    // arguments even after a restore. It also overwrites any setEnabled or setHint made elsewhere.
    SideEffect {
        it.setEnabled(isEnabled)
        it.setHint(showHint, hint)
    }
}

private fun provideTextInputType(
    value: String,
    isError: Boolean,
    error: AnnotatedString?,
    showHint: Boolean,
    hint: AnnotatedString?,
    isEnabled: Boolean,
    inputType: TextInputType,
    inputVisible: Boolean,
): TextInputState = when (inputType) {
    TextInputType.EMAIL -> EmailTextInputState(value, isError, error, showHint, hint, isEnabled)
    TextInputType.PASSWORD, TextInputType.CONFIRM_PASSWORD -> {
        PasswordTextInputState(value, isError, error, showHint, hint, isEnabled, inputType == TextInputType.CONFIRM_PASSWORD)
    }
    TextInputType.USER_NAME -> UserNameTextInputState(value, isError, error, showHint, hint, isEnabled)
    TextInputType.PHONE -> PhoneTextInputState(value, isError, error, showHint, hint, isEnabled)
    TextInputType.DEFAULT -> DefaultTextInputState(value, isError, error, showHint, hint, isEnabled)
}.apply { setInputVisibility(inputVisible) }
