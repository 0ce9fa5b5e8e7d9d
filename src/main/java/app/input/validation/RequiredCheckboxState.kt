/*
 * Checkbox state for forms that keeps the checked flag in Compose state so readers recompose;
 * getChecked, isChecked and onCheckedChange all read or write checkedState. validate fails only
 * when required is set and the box is unchecked, and then shows the required-checkbox message.
 */
package app.input.validation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.R

class RequiredCheckboxState(
    checked: Boolean,
    val label: AnnotatedString,
    focusChanged: Boolean,
    hint: AnnotatedString?,
    visible: Boolean,
    val required: Boolean,
) : FormInputState(focusChanged, hint, visible) {

    fun getChecked(): Boolean = checkedState.value
    val checkedState = mutableStateOf(checked)

    /**
     * Writing here sets the flag without the error clearing that onCheckedChange does.
     */
    var isChecked: Boolean
        get() = checkedState.value
        set(value) {
            checkedState.value = value
        }

    fun onCheckedChange(checked: Boolean) {
        checkedState.value = checked
        // Checking the box clears any pending validation error; unchecking leaves it as it is.
        if (checked) {
            isError = false
            errorMessage = null
        }
    }

    override fun validate(context: Context): Boolean {
        return if (required && !getChecked()) {
            showError(context.getString(R.string.player_checkbox_required))
            false
        } else {
            true
        }
    }
}
