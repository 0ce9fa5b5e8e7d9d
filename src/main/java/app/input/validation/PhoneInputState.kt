/*
 * Phone field state that filters input rather than validating it. validate always passes, and
 * setValue silently drops any edit that is not all digits or is over 35 characters, so the
 * previous text and any shown error stay as they were.
 */
package app.input.validation

import android.content.Context
import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.components.designsystem.input.state.TextInputType

class PhoneInputState(
    hint: AnnotatedString?,
    error: AnnotatedString?,
    typePhone: TextInputType,
    value: String,
    focusChanged: Boolean,
    touched: Boolean,
    visible: Boolean,
    enabled: Boolean,
) : TextInputState(
    hint = hint,
    value = value,
    enabled = enabled,
    error = error,
    touched = touched,
    visible = visible,
    inputType = typePhone,
    focusChanged = focusChanged,
) {

    override fun validate(context: Context): Boolean = true

    override fun setValue(newValue: String) {
        // Empty text counts as digits only, so clearing the field is accepted.
        val verified = TextUtils.isDigitsOnly(newValue) && newValue.length <= 35
        if (!verified) {
            return
        }

        super.setValue(newValue)
    }
}
