/*
 * Runs when the sign-up confirm button is pressed. It records the button click, hides the soft
 * keyboard if a controller exists, then validates the phone data against the selected country's
 * dial and region codes. An invalid number shows the prepared alert and stops there. A valid one
 * gathers trimmed text values, the converted date, the checkbox values and the region code and
 * passes them all to the view model's trySignUp. Every value is read at click time, not when the
 * action is built.
 */
package cc.frontrow.creator.ui.authentication.signup

import analytics.AnalyticsTracker
import analyticsbuttons.ButtonClickTracking

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import app.auth.form.AuthFormCheckboxWrapper
import app.auth.form.AuthFormFieldWrapper

import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.components.AuthFormComposablesKt

import dateconversion.DateConversion
import dateformats.DateFormatPatterns

import phonecountry.PhoneCountry

import java.util.Locale

/**
 * Wrappers are used by position: birthdayField holds the phone text, phoneField holds the date
 * text, and usernameField, emailField and passwordField become trySignUp's first three arguments
 * in that order.
 */
class SignUpSubmitAction(
    private val signUpService: AnalyticsTracker,
    private val focusManager: SoftwareKeyboardController?,
    private val fieldValues: Map<String, String>,
    private val context: Context,
    private val alertDialog: FrontrowAlertState,
    private val alertMessage: AlertVisuals,
    private val birthdayField: AuthFormFieldWrapper,
    private val phoneField: AuthFormFieldWrapper?,
    private val viewModel: AuthViewModel,
    private val usernameField: AuthFormFieldWrapper,
    private val emailField: AuthFormFieldWrapper,
    private val passwordField: AuthFormFieldWrapper,
    private val nameField: AuthFormCheckboxWrapper,
    private val extraField: AuthFormCheckboxWrapper?,
    private val inputState: MutableState<PhoneCountry>,
    private val locale: Locale?,
) : Function0<Unit> {
    override fun invoke() {
      // The click is tracked before validation, so failed submits are counted as well.
      ButtonClickTracking.trackButtonClick(signUpService, ButtonName.AUTH_CONFIRMATION)
      val kSoftwareKeyboardController = focusManager
      if (kSoftwareKeyboardController != null) {
        kSoftwareKeyboardController.hide()
      }
      val dialCode = inputState.value.dialCode
      val regionCode = inputState.value.regionCode
      // Validation reads fieldValues rather than a wrapper's text, and nothing is sent when it
      // fails.
      if (!AuthFormComposablesKt.isPhoneNumberValid(context, dialCode, regionCode, fieldValues)) {
        alertDialog.show(alertMessage)
      } else {
        val text = birthdayField.textInputState.value
        // A blank number is sent as null, otherwise it is prefixed with the dial code.
        val phoneNumber = if (text.isBlank()) null else inputState.value.dialCode + text
        val text2 = phoneField
        val rawDate = text2?.textInputState?.value
        // date is null when phoneField or its text is absent; otherwise the raw text is converted
        // with the locale's API pattern, which requires locale to be non-null.
        val date: String? = if (text2 != null && rawDate != null) {
          DateConversion.convertDate(rawDate, DateFormatPatterns.apiPattern(locale!!))
        } else {
          null
        }
        // These three values are trimmed, while the phone text above is not.
        val cVar = usernameField.textInputState.value.trim()
        val obj = emailField.textInputState.value.trim()
        val str = passwordField.textInputState.value.trim()
        val checked3 = nameField.checkboxState.value
        val kVar2 = inputState.value.regionCode
        val a4 = extraField
        // The last argument is null when extraField is absent, and is otherwise its current
        // checkbox value.
        viewModel.trySignUp(cVar, obj, str, phoneNumber, checked3, kVar2, date, if (a4 != null) a4.checkboxState.value else null)
      }
    }
}
