/*
 * Phone field state that drops any edit containing a non-digit or running longer than
 * MAX_PHONE_LENGTH, keeping the previous value. Its validateSelf always passes. The
 * validatePhoneNumber extension does the real check: it prefixes the dial code and asks
 * libphonenumber whether the number is valid for the region.
 */
package cc.frontrow.creator.ui_components.composable.input.state

import android.content.Context
import android.text.TextUtils

import androidx.compose.ui.text.AnnotatedString

import cc.frontrow.creator.R

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

private const val MAX_PHONE_LENGTH = 35

class PhoneTextInputState(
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
    inputType = TextInputType.PHONE
) {
    override fun onValueChange(newValue: String) {
        // isDigitsOnly is true for an empty string, so clearing the field is accepted. Input such
        // as "12a" or 36 digits is ignored, and any error stays shown.
        if (TextUtils.isDigitsOnly(newValue) && newValue.length <= MAX_PHONE_LENGTH) {
            super.onValueChange(newValue)
        }
    }

    override fun validateSelf(context: Context): Boolean {
        return true
    }
}

fun TextInputState.validatePhoneNumber(
    dialCode: String,
    region: String,
    context: Context
): Boolean {
    // Can be empty
    if (value.isBlank()) {
        return true
    }

    val phoneUtil = PhoneNumberUtil.getInstance()
    val completePhoneNumber = dialCode + value

    // parse throws NumberParseException on text it cannot read, and that case is treated as
    // invalid.
    val isValid = try {
        val phoneNumber = phoneUtil.parse(completePhoneNumber, region)
        phoneUtil.isValidNumber(phoneNumber)
    } catch (e: NumberParseException) {
        false
    }

    if (!isValid) {
        showError(context.getString(R.string.validation_error_phone_format))
    }

    return isValid
}
