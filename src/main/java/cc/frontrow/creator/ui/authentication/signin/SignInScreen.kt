/*
 * Draws the sign-in form and drives it from the view model's regionState: LoadingState marks the
 * fields as loading and disables the button, CompleteState runs a one-off effect, and ErrorState
 * shows an alert. On first composition a saved credential is looked up, and a picked one goes
 * through the same onSubmit path as the button and the password field's Done key. onSubmit
 * validates every field, then hides the keyboard and calls tryLogIn with trimmed values, or shows
 * a validation alert. Two saveable flags for the lookup gate the submit button and the credential
 * save after sign-in.
 */
package cc.frontrow.creator.ui.authentication.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.forms.TextField
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButton
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButtonStyle
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.ui_components.compose_util.HighlightTextData
import cc.frontrow.creator.ui_components.compose_util.HighlightType
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.components.AuthContentWrapperComposable
import cc.frontrow.creator.ui.authentication.components.buildFormFields
import cc.frontrow.creator.ui.authentication.components.validateAll
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import cc.frontrow.creator.ui.utils.CredentialHelper
import app.auth.form.AuthFormFieldWrapper
import app.auth.form.AuthFormInput
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import analytics.AnalyticsTracker
import state.CompleteState
import state.ErrorState
import state.LoadingState
import theme.FrontrowTheme

@Composable
fun SignInScreen(
    modifier: Modifier = Modifier,
    viewModel: AuthViewModel = koinViewModel(),
    onNavigateNext: () -> Unit,
    isAuthRoute: Boolean,
    onSignInBack: () -> Unit,
    onNavigateSkip: () -> Unit,
    onNavigateSignUp: () -> Unit,
    onNavigateHomeOnLogin: () -> Unit
) {
    // Button clicks of this screen are reported under the sign-in screen.
    val tracker = remember(viewModel) { AnalyticsTracker(viewModel.eventsTracker, ButtonScreen.SIGN_IN) }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes are picked up again when the screen returns to the foreground.
    val regionState = viewModel.regionState.collectAsStateWithLifecycle()
    val alertState = rememberFrontrowAlertState()
    // Kept across recreation by rememberSaveable, so the saved-credential lookup below is not
    // repeated once it has finished.
    val credentialsChecked = rememberSaveable { mutableStateOf(false) }
    // True while the lookup runs; it disables submit here and is read by SignInEffectHandler,
    // which skips the credential save when it is set.
    val isCredentialLoading = rememberSaveable { mutableStateOf(false) }
    // Passed to the content wrapper and attached to the e-mail field.
    val focusRequester = remember { FocusRequester() }
    // Feeds the loading flag of buildFormFields; the same check is repeated below as isFormLoading
    // for the button.
    val isLoading = regionState.value is LoadingState

    val fields = buildFormFields(
        AuthFormInput(isLoading = isLoading, hasPasswordInput = true, hasUsername = true)
    )
    // Both casts need buildFormFields to return entries under USERNAME and PASSWORD for an input
    // with hasUsername and hasPasswordInput set; a missing entry makes the cast throw.
    val usernameFormField = fields[AuthInputField.USERNAME] as AuthFormFieldWrapper
    val passwordFormField = fields[AuthInputField.PASSWORD] as AuthFormFieldWrapper

    // The effect is keyed on Unit, so it runs once while the state stays CompleteState; when the
    // state leaves CompleteState this branch leaves composition, which disposes the effect and
    // triggers the handler's credential save.
    if (regionState.value is CompleteState) {
        val signedInMessage = stringResource(R.string.sign_in_success)
        val credentialHelper = koinInject<CredentialHelper>()
        val coroutineScope = koinInject<CoroutineScope>()
        DisposableEffect(
            Unit,
            SignInEffectHandler(
                viewModel,
                context,
                signedInMessage,
                onNavigateHomeOnLogin,
                coroutineScope,
                isCredentialLoading,
                credentialHelper,
                usernameFormField,
                passwordFormField
            )
        )
    }

    val error = regionState.value as? ErrorState
    // The alert is shown during composition with the state's message, or a generic one when the
    // message is null, and clearError is called right after; if that moves the state off
    // ErrorState, the next recomposition shows no second alert.
    error?.let { state ->
        alertState.show(AlertVisuals.factory.negativeFromTheme(state.message ?: stringResource(R.string.login_error_unknown)))
        viewModel.clearError()
    }

    // Shown when the form does not pass validation.
    val fallbackVisuals = AlertVisuals.factory.negativeFromTheme(stringResource(R.string.onboarding_input_validate_message))
    // Shared by the confirm button, the password field's Done action and a picked saved
    // credential, so the confirmation click is tracked on every call, including the automatic one.
    val onSubmit: () -> Unit = {
        tracker.trackButtonClick(ButtonName.AUTH_CONFIRMATION)
        if (fields.validateAll(context, null, null)) {
            keyboardController?.hide()
            viewModel.tryLogIn(
                usernameFormField.textInputState.value.trim(),
                passwordFormField.textInputState.value.trim(),
            )
        } else {
            alertState.show(fallbackVisuals)
        }
    }

    // Saved credentials are only looked up until the check has completed once.
    if (!credentialsChecked.value) {
        val credentialHelper = koinInject<CredentialHelper>()
        // A picked saved credential fills both fields and is submitted at once.
        LaunchedEffect(Unit) {
            // Setting this first keeps submit disabled during the lookup and makes a sign-in
            // effect disposed in that window skip the credential save.
            isCredentialLoading.value = true
            // A null result leaves the fields untouched and submits nothing.
            credentialHelper.tryPickCredentials(context)?.let { credential ->
                usernameFormField.textInputState.setValue(credential.id)
                passwordFormField.textInputState.setValue(credential.password)
                // onSubmit still runs validation, so a picked credential that fails it shows the
                // validation alert instead of logging in.
                onSubmit()
            }
            isCredentialLoading.value = false
            // Once true, this branch leaves composition and the effect is not started again; if
            // the screen is recreated before this line runs, the flag is still false and the
            // lookup starts over.
            credentialsChecked.value = true
        }
    }

    val title = stringResource(R.string.login_face_to_face_title_login)
    val subtitle = stringResource(R.string.login_with_phone_number_login_title)
    val buttonText = stringResource(R.string.authentication_bottom_sheet_login_action)
    val isFormLoading = regionState.value is LoadingState
    val promptText = stringResource(R.string.sign_in_no_account)
    // Sentence-case the highlighted label.
    val highlightedText = stringResource(R.string.authentication_bottom_sheet_sign_up_label).lowercase(Locale.ROOT).replaceFirstChar {
        // For example a label "SIGN UP" becomes "sign up" and then "Sign up"; a first character
        // that is not a lowercase letter is kept unchanged.
        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
    }
    // The prompt is drawn with the sign-up label in bold and the primary text colour; clicking it
    // runs onHighlightClick below.
    val highlightTextData = HighlightTextData(
        promptText,
        highlightedText,
        HighlightType.BOLD,
        FrontrowTheme.colors.text.primary
    )
    // Submit needs a finished lookup that is no longer running, and the button also needs the
    // state not to be LoadingState, so either condition alone disables it.
    val isSubmitEnabled = credentialsChecked.value && !isCredentialLoading.value

    // Back, close and sign-up clicks are tracked before they navigate; closing also hides the
    // keyboard.
    AuthContentWrapperComposable(
        modifier = modifier.testTag("sign in screen"),
        showBackButton = isAuthRoute,
        onBack = {
            tracker.trackButtonClick(ButtonName.BACK)
            onSignInBack()
        },
        onClose = {
            tracker.trackButtonClick(ButtonName.CLOSE)
            keyboardController?.hide()
            onNavigateSkip()
        },
        title = title,
        subtitle = subtitle,
        buttonEnabled = !isFormLoading && isSubmitEnabled,
        buttonText = buttonText,
        onButtonClick = onSubmit,
        highlight = highlightTextData,
        onHighlightClick = {
            tracker.trackButtonClick(ButtonName.TO_SIGN_UP)
            onNavigateSignUp()
        },
        alertState = alertState,
        focusRequester = focusRequester,
    ) {
        // The e-mail field also takes a saved username.
        TextField(
            modifier = Modifier
                .testTag("TAG_SIGNIN_EMAIL_TEXT_INPUT")
                .fillMaxWidth()
                .focusRequester(focusRequester),
            state = usernameFormField.textInputState,
            label = stringResource(R.string.auth_form_label_sign_up_email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            interactionSource = usernameFormField.interactionSource,
        )
        // The Done action calls onSubmit directly and does not check isSubmitEnabled or the
        // loading state that disable the button.
        TextField(
            modifier = Modifier
                .testTag("TAG_SIGNIN_PASSWORD_TEXT_INPUT")
                .fillMaxWidth()
                .padding(top = FrontrowTheme.spacing.medium),
            state = passwordFormField.textInputState,
            label = stringResource(R.string.settings_password),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit() }),
            interactionSource = passwordFormField.interactionSource,
        )
        // The forgot-password link opens the reset-password screen.
        FrontrowLinkButton(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = FrontrowTheme.spacing.medium),
            text = stringResource(R.string.sign_in_forgot_password),
            style = FrontrowLinkButtonStyle.AlwaysBlack,
            size = FrontrowButtonSize.Medium,
            onClick = {
                tracker.trackButtonClick(ButtonName.TO_FORGOT_PASSWORD)
                onNavigateNext()
            },
        )
    }
}
