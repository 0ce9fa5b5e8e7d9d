package app.input.validation

import solsavex.ContentActions
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.R

/**
 * Checkbox state that fails validation only when [required] is set and the box is unchecked.
 */
class RequiredCheckboxState(
    checked: Boolean,
    val label: AnnotatedString,
    focusChanged: Boolean,
    hint: AnnotatedString?,
    visible: Boolean,
    val required: Boolean,
) : ContentActions(focusChanged, hint, visible) {

    fun getChecked(): Boolean = checkedState.value
    /**
     * Compose state, so reading it during composition recomposes when the box is toggled.
     */
    val checkedState = mutableStateOf(checked)

    override fun validate(context: Context): Boolean {
        return if (required && !getChecked()) {
            showError(context.getString(R.string.player_checkbox_required))
            false
        } else {
            true
        }
    }
}
