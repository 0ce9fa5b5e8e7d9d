/*
 * Password field state whose only check is for blank text; verify picks both the required message
 * and the input type (CONFIRM_PASSWORD or PASSWORD), and either type starts with its text masked.
 */
package app.input.validation

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.input.state.TextInputType

/**
 * Arguments reach the base under other names: label becomes hint, valid becomes touched and hint
 * becomes error.
 */
class PasswordInputState(
    value: String,
    focused: Boolean,
    label: AnnotatedString?,
    valid: Boolean,
    hint: AnnotatedString?,
    visible: Boolean,
    val verify: Boolean,
) : TextInputState(
    focusChanged = focused,
    hint = label,
    touched = valid,
    error = hint,
    value = value,
    enabled = false,
    visible = visible,
    inputType = if (verify) TextInputType.CONFIRM_PASSWORD else TextInputType.PASSWORD,
) {

    override fun validate(context: Context): Boolean = if (value.isBlank()) {
        showError(context.getString(if (verify) R.string.player_password_error_required else R.string.player_password_required))
        false
    } else {
        true
    }
}
