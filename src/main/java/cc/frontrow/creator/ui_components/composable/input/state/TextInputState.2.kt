package cc.frontrow.creator.ui_components.composable.input.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.text.AnnotatedString

/**
 * The list order is a contract between save and restore: restore reads by index, so adding or
 * reordering a field must change both sides. Null error and hint are saved as "" and come back as
 * empty AnnotatedStrings, not null.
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
    // Runs after every successful composition, so enabled and hint always follow the latest
    // arguments even though the saved state keeps its own values.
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
        // One class serves both password types; the flag marks the confirm field.
        PasswordTextInputState(value, isError, error, showHint, hint, isEnabled, inputType == TextInputType.CONFIRM_PASSWORD)
    }
    TextInputType.USER_NAME -> UserNameTextInputState(value, isError, error, showHint, hint, isEnabled)
    TextInputType.PHONE -> PhoneTextInputState(value, isError, error, showHint, hint, isEnabled)
    TextInputType.DEFAULT -> DefaultTextInputState(value, isError, error, showHint, hint, isEnabled)
}.apply { setInputVisibility(inputVisible) }
