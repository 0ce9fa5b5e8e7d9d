/*
 * Submit handler for the authentication form: it records the button tap, validates every field,
 * and then either shows an alert or gathers the field values into one viewModel.authenticate call.
 * Field, checkbox and country states are read inside invoke, so the values sent are those current
 * when the button is pressed, not when the action was built.
 */
package signup

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.runtime.c0_2
import androidx.compose.ui.platform.Q0_2
import androidx.compose.ui.platform.g0_2
import app.auth.form.AuthFormCheckboxWrapper
import app.auth.form.AuthFormFieldWrapper
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.components.validateAll
import country.Country
import phone.formatPhoneNumber
import shared.regionCodeOf
import java.util.Locale

class AuthSubmitAction(
    val analytics: AnalyticsTracker,
    val buttonText: String,
    val clipboardManager: Q0_2?,
    val wrapperErrors: Map<String, String>,
    val context: Context,
    val alertState: AlertState,
    val alertMessage: AlertVisuals,
    val phoneNumberField: AuthFormFieldWrapper,
    val mobilePhoneNumberField: AuthFormFieldWrapper?,
    val viewModel: AuthViewModel,
    val nameField: AuthFormFieldWrapper,
    val hasAcknowledgedTermsCheckbox: AuthFormCheckboxWrapper,
    val email: String?,
    val password: String?,
    val marketingOptInCheckbox: AuthFormCheckboxWrapper?,
    val countryState: c0_2<Country>,
    val locale: Locale?,
) : () -> Unit {

    override fun invoke() {
        analytics.track(ButtonName.AUTH_CONFIRMATION, mapOf("text" to buttonText))
        // The clipboard manager is optional; when present it is cast to g0_2 and its a() is called
        // before validation runs.
        val clipboard = clipboardManager
        if (clipboard != null) {
            (clipboard as g0_2).a()
        }
        // Validation uses the selected country's prefix and ISO code; when it fails, only the
        // alert is shown and authenticate is not called.
        val valid = validateAll(context, countryState.value.phonePrefix, countryState.value.iso, wrapperErrors)
        if (!valid) {
            alertState.show(alertMessage)
        } else {
            // The raw text is used untrimmed: with prefix "+1", "5551234" becomes "+15551234",
            // while "   " becomes null.
            val phoneNumber = phoneNumberField.textInputState.value
            // A blank phone number is sent as null; otherwise it gets the country's prefix.
            val fullPhoneNumber = if (phoneNumber.isBlank()) null else countryState.value.phonePrefix + phoneNumber
            val mobileNumber = mobilePhoneNumberField?.textInputState?.value
            // A missing mobile field yields null, but a present field is formatted even when
            // empty, using the region code taken from locale.
            val formattedMobileNumber = if (mobileNumber != null) {
                formatPhoneNumber(mobileNumber, regionCodeOf(locale!!))
            } else {
                null
            }
            // Only the name is trimmed before it is sent.
            val name = nameField.textInputState.value.trim()
            val hasAcknowledgedTerms = hasAcknowledgedTermsCheckbox.checkboxState.value
            val marketingOptIn = marketingOptInCheckbox?.checkboxState?.value
            viewModel.authenticate(name, fullPhoneNumber, hasAcknowledgedTerms, email, password, formattedMobileNumber, marketingOptIn)
        }
    }
}
