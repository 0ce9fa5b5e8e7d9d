/*
 * Drives the sign-up form from the view model. regionState gates the button and triggers the
 * reactions to completion and errors, the country flows feed the phone field and the picker sheet,
 * and the channel's age settings choose which age input is built. On submit, the click is tracked,
 * the keyboard is hidden and the fields are validated against the selected country's dial code and
 * code; valid input becomes one trySignUp call. Completion logs UserSignUpCompleted with the
 * opt-in choice, shows a toast and calls onNavigateNext once. The country picker writes its choice
 * straight into the view model, from where it flows back into the phone field and the submission.
 */
package cc.frontrow.creator.ui.authentication.signup

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.form.AuthFormCheckboxWrapper
import app.auth.form.AuthFormFieldWrapper
import app.auth.form.AuthFormInput
import app.ui.forms.TextField
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.ui_components.compose_util.HighlightTextData
import cc.frontrow.creator.ui_components.compose_util.HighlightType
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.data.rudder.events.UserSignUpCompleted
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.components.AuthContentWrapperComposable
import cc.frontrow.creator.ui.authentication.components.PhoneInputField
import cc.frontrow.creator.ui.authentication.components.SignupCheckboxComposable
import cc.frontrow.creator.ui.authentication.components.AgreementComposable
import cc.frontrow.creator.ui.authentication.components.buildFormFields
import cc.frontrow.creator.ui.authentication.components.validateAll
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import cc.frontrow.creator.ui_components.composable.country_picker.CountryPickerBottomSheet
import datetime.DateFormatPatterns
import datetime.formatDate
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import analytics.AnalyticsTracker
import state.CompleteState
import state.ErrorState
import state.LoadingState
import theme.FrontrowTheme

/**
 * Sign-up form: e-mail, username, phone number with its country, the birthday or the age checkbox
 * when the channel asks for one, password and the e-mail updates opt-in. A created account ends the
 * flow through [onNavigateNext], as a sign-in does.
 */
@Composable
fun SignUpScreen(
    isAuthRoute: Boolean,
    onSignUpBack: () -> Unit,
    onNavigateSkip: () -> Unit,
    onNavigateSignIn: () -> Unit,
    onNavigateNext: () -> Unit,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AuthViewModel = koinViewModel(),
) {
    // Button clicks of this screen are reported under the sign-up screen.
    val tracker = remember(viewModel) { AnalyticsTracker(viewModel.eventsTracker, ButtonScreen.SIGN_UP) }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val authState = viewModel.regionState.collectAsStateWithLifecycle()
    // Loaded by the effect below and read only by the picker sheet.
    val countries by viewModel.countries.collectAsStateWithLifecycle()
    // Supplies the dial code and region for validation and sign-up, and is also shown by the phone
    // field.
    val selectedCountry by viewModel.selectedCountry.collectAsStateWithLifecycle()
    val channelName by viewModel.name.collectAsStateWithLifecycle()
    val alertState = rememberFrontrowAlertState()
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the sheet's open state across configuration changes.
    val showCountryPicker = rememberSaveable { mutableStateOf(false) }
    val isLoading = authState.value is LoadingState

    // Keyed on Unit, so countries load once each time this screen enters composition.
    LaunchedEffect(Unit) { viewModel.loadCountries(context) }

    // The age requirement of the channel decides between a birthday field (isValid) and a
    // confirmation checkbox (isLoading) for the minimum age.
    val fields = buildFormFields(
        AuthFormInput(
            isLoading = isLoading,
            showBirthdayInput = viewModel.isValid,
            hasPasswordInput = true,
            hasEmail = true,
            hasUsername = true,
            channelName = channelName,
            showBirthdayCheckbox = viewModel.isLoading,
            hasReceiveUpdatesCheckbox = true,
            hasPhoneNumber = true,
            minimumAgeRequired = viewModel.age,
        ),
    )
    // The required entries are cast to non-null types, so a missing entry fails during
    // composition.
    val emailField = fields[AuthInputField.EMAIL] as AuthFormFieldWrapper
    val usernameField = fields[AuthInputField.USERNAME] as AuthFormFieldWrapper
    val phoneField = fields[AuthInputField.PHONE] as AuthFormFieldWrapper
    // The nullable cast gives null when the entry is absent, which happens when the age settings
    // do not ask for a birthday. The field and the birthDate argument are then skipped.
    val birthdayField = fields[AuthInputField.BIRTHDAY] as AuthFormFieldWrapper?
    val passwordField = fields[AuthInputField.PASSWORD] as AuthFormFieldWrapper
    val updatesCheckbox = fields[AuthInputField.RECEIVE_UPDATES] as AuthFormCheckboxWrapper
    // The same applies to the age checkbox. When it is absent, acceptsTerms defaults to true
    // below.
    val ageCheckbox = fields[AuthInputField.AGE_VERIFICATION_CHECKBOX] as AuthFormCheckboxWrapper?

    if (authState.value is CompleteState) {
        // Resolved outside the effect, since stringResource cannot run in the coroutine.
        val signedUpMessage = stringResource(R.string.sign_up_success)
        // Runs once while the state stays CompleteState. The opt-in value is read when the sign-up
        // completes, not at submit time.
        LaunchedEffect(Unit) {
            viewModel.trackEvent(UserSignUpCompleted(acceptsMarketing = updatesCheckbox.checkboxState.getChecked()))
            Toast.makeText(context, signedUpMessage, Toast.LENGTH_SHORT).show()
            onNavigateNext()
        }
    }

    // Shown once: the message is cleared straight after, as on the sign-in screen.
    (authState.value as? ErrorState)?.let { state ->
        alertState.show(AlertVisuals.factory.negativeFromTheme(state.message ?: stringResource(R.string.login_error_unknown)))
        viewModel.clearError()
    }

    // Built during composition because onSubmit cannot resolve strings.
    val invalidFormVisuals =
        AlertVisuals.factory.negativeFromTheme(stringResource(R.string.onboarding_input_validate_message))
    // The click is tracked and the keyboard hidden before validation, so both happen for refused
    // attempts too.
    val onSubmit: () -> Unit = {
        tracker.trackButtonClick(ButtonName.AUTH_CONFIRMATION)
        keyboardController?.hide()
        if (fields.validateAll(context, selectedCountry.dialCode, selectedCountry.code)) {
            // A blank value sends no phone. Otherwise the dial code is prefixed, so +1 and 5551234
            // give +15551234.
            val phone = phoneField.textInputState.value
            // acceptsTerms is the age checkbox's value when that checkbox is shown, and true
            // otherwise. birthDate is null when no birthday field exists.
            viewModel.trySignUp(
                userName = usernameField.textInputState.value.trim(),
                email = emailField.textInputState.value.trim(),
                password = passwordField.textInputState.value.trim(),
                phone = if (phone.isBlank()) null else selectedCountry.dialCode + phone,
                acceptsTerms = ageCheckbox?.checkboxState?.getChecked() ?: true,
                region = selectedCountry.code,
                // Validation has parsed the typed digits already, so they convert to the API's date.
                birthDate = birthdayField?.textInputState?.value?.formatDate(DateFormatPatterns.datePattern(Locale.getDefault())),
                notificationOptIn = updatesCheckbox.checkboxState.getChecked(),
            )
        } else {
            alertState.show(invalidFormVisuals)
        }
    }

    // showBackButton follows isAuthRoute. Close does not go back but skips through onNavigateSkip,
    // and the highlighted line switches to sign-in after tracking TO_SIGN_IN.
    AuthContentWrapperComposable(
        modifier = modifier.testTag("sign up screen"),
        showBackButton = isAuthRoute,
        onBack = {
            tracker.trackButtonClick(ButtonName.BACK)
            onSignUpBack()
        },
        onClose = {
            tracker.trackButtonClick(ButtonName.CLOSE)
            keyboardController?.hide()
            onNavigateSkip()
        },
        title = stringResource(R.string.login_with_phone_number_signup_title),
        subtitle = stringResource(R.string.sign_up_screen_subtitle),
        buttonEnabled = !isLoading,
        buttonText = stringResource(R.string.login_face_to_face_title_register),
        onButtonClick = onSubmit,
        highlight = HighlightTextData(
            stringResource(R.string.authentication_bottom_sheet_login_description),
            stringResource(R.string.authentication_bottom_sheet_login_action),
            HighlightType.BOLD,
            FrontrowTheme.colors.text.primary,
        ),
        onHighlightClick = {
            tracker.trackButtonClick(ButtonName.TO_SIGN_IN)
            onNavigateSignIn()
        },
        alertState = alertState,
        focusRequester = focusRequester,
    ) {
        // Shared by every field after the first, and adds top spacing. The email field builds its
        // own modifier so it can attach the focusRequester without that padding.
        val fieldModifier = Modifier.fillMaxWidth().padding(top = FrontrowTheme.spacing.medium)
        // ImeAction.Next on this field and the ones after it moves focus to the next field; only
        // the password's Done submits.
        TextField(
            modifier = Modifier
                .testTag("TAG_SIGNUP_EMAIL_TEXT_INPUT")
                .fillMaxWidth()
                .focusRequester(focusRequester),
            state = emailField.textInputState,
            label = stringResource(R.string.auth_form_label_sign_up_email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            interactionSource = emailField.interactionSource,
        )
        TextField(
            modifier = fieldModifier.testTag("TAG_SIGNUP_USERNAME_TEXT_INPUT"),
            state = usernameField.textInputState,
            label = stringResource(R.string.auth_form_label_sign_up_username),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            interactionSource = usernameField.interactionSource,
        )
        // Tapping the country part only opens the picker sheet. The choice comes back through
        // selectedCountry.
        PhoneInputField(
            modifier = fieldModifier.testTag("TAG_SIGNUP_PHONE_NUMBER_TEXT_INPUT"),
            phoneInputState = phoneField.textInputState,
            selectedCountry = selectedCountry,
            onPickerClicked = { showCountryPicker.value = true },
            imeAction = ImeAction.Next,
        )
        // Drawn only when the birthday entry was built. The smart cast lets birthdayField be used
        // as non-null inside.
        if (birthdayField != null) {
            TextField(
                modifier = fieldModifier.testTag("TAG_SIGNUP_BIRTHDAY_TEXT_INPUT"),
                state = birthdayField.textInputState,
                label = stringResource(R.string.auth_form_label_sign_up_birthday),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                interactionSource = birthdayField.interactionSource,
            )
        }
        // Done here submits through the same onSubmit as the button.
        TextField(
            modifier = fieldModifier.testTag("TAG_SIGNUP_PASSWORD_TEXT_INPUT"),
            state = passwordField.textInputState,
            label = stringResource(R.string.settings_password),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit() }),
            interactionSource = passwordField.interactionSource,
        )
        // When present, the age checkbox sits above the updates checkbox.
        if (ageCheckbox != null) {
            SignupCheckboxComposable(fieldModifier, ageCheckbox.checkboxState)
        }
        SignupCheckboxComposable(fieldModifier, updatesCheckbox.checkboxState)
        // Agreement links open through the caller's onOpenUrl.
        AgreementComposable(fieldModifier, onUrlClick = onOpenUrl)
    }

    // Placed outside the wrapper and driven by showCountryPicker. Choosing a country writes it
    // into the view model's _selectedCountry and closes the sheet; dismissing only closes it and
    // keeps the previous country.
    CountryPickerBottomSheet(
        show = showCountryPicker.value,
        onItemSelected = { country ->
            viewModel._selectedCountry.value = country
            showCountryPicker.value = false
        },
        onDismissRequest = { showCountryPicker.value = false },
        countries = countries,
    )
}
