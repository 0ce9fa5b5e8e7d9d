/*
 * Pairs a field's interaction source with its input state and validates it for the auth form.
 * Phone inputs are parsed with libphonenumber using the given area code and country, and every
 * other input uses its own state's validate.
 */
package app.auth.form

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.input.validation.PhoneInputState
import app.input.validation.TextInputState
import cc.frontrow.creator.R
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.NumberParseException

data class AuthFormFieldWrapper(
    val interactionSource: MutableInteractionSource,
    val textInputState: TextInputState
) : AuthFormValidator() {

    override fun validate(context: Context, areaCode: String?, countryIsoCode: String?): Boolean =
        if (textInputState is PhoneInputState) {
            val areaCode = areaCode ?: ""
            val countryIsoCode = countryIsoCode ?: ""

            // An empty phone field passes, so requiredness is not checked on this path.
            if (textInputState.value.isBlank()) true
            else {
                val phoneUtil = PhoneNumberUtil.getInstance()
                // The area code is joined to the typed digits as plain text, and the country ISO
                // code is the default region used when the joined text has no international
                // prefix.
                val fullPhoneNumber = areaCode + textInputState.value

                val isValidNumber = try {
                    val number = Phonenumber.PhoneNumber()
                    phoneUtil.parseAndKeepRawInput(fullPhoneNumber, countryIsoCode, number)
                    phoneUtil.isValidNumber(number)
                } catch (e: NumberParseException) {
                    false
                }

                if (!isValidNumber) {
                    textInputState.showError(context.getString(R.string.auth_invalid_phone_number))
                }

                isValidNumber
            }

        } else textInputState.validate(context)
}
