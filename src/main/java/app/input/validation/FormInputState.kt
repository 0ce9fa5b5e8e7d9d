package app.input.validation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

/**
 * Common state of a form input (text field or checkbox): focus, label text, visibility and the
 * error shown under it. Compose state, so readers recompose when a value changes.
 */
abstract class FormInputState(
    focusChanged: Boolean,
    hint: AnnotatedString?,
    visible: Boolean,
) {
    val focusedState = mutableStateOf(focusChanged)
    val textState = mutableStateOf(hint)
    val visibleState = mutableStateOf(visible)

    val isError = mutableStateOf(false)
    val errorMessage = mutableStateOf<AnnotatedString?>(null)

    fun showError(message: String) {
        isError.value = true
        errorMessage.value = AnnotatedString(message)
    }

    /**
     * Returns false, and shows the error, when the input does not pass its rules.
     */
    abstract fun validate(context: Context): Boolean
}
