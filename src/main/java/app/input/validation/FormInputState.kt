/*
 * Base state shared by form inputs: three state holders seeded from the constructor, and an error
 * flag and message that both start cleared. Subclasses implement validate and call showError,
 * which sets the flag and the message together.
 */
package app.input.validation

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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

    /**
     * Starts false; in this class, only showError changes it.
     */
    var isError: Boolean by mutableStateOf(false)
    var errorMessage: AnnotatedString? by mutableStateOf(null)

    fun showError(message: String) {
        isError = true
        // The plain string is wrapped as an AnnotatedString with no styling.
        errorMessage = AnnotatedString(message)
    }

    /**
     * Returns false, and shows the error, when the input does not pass its rules.
     */
    abstract fun validate(context: Context): Boolean
}
