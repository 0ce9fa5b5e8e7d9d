/*
 * Drives a one-field password reset form from the view model's regionState. LoadingState disables
 * the button, CompleteState shows a toast and leaves through onPasswordResetSubmit, and ErrorState
 * raises an alert before the error is cleared. Submitting, by the button or by the keyboard's Done
 * key, tracks the click and validates the built fields; when they pass, it hides the keyboard and
 * calls tryResetPassword with the trimmed address. Back and close both leave through
 * onPasswordResetBack after tracking their own button names, and only close also hides the
 * keyboard.
 */
package cc.frontrow.creator.ui.authentication.reset

import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import app.auth.form.AuthFormFieldWrapper
import app.auth.form.AuthFormInput
import app.ui.forms.TextField
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.components.AuthContentWrapperComposable
import cc.frontrow.creator.ui.authentication.components.buildFormFields
import cc.frontrow.creator.ui.authentication.components.validateAll
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import org.koin.androidx.compose.koinViewModel
import analytics.AnalyticsTracker
import state.CompleteState
import state.ErrorState
import state.LoadingState
import theme.FrontrowTheme

/**
 * Asks for the account's e-mail address and sends it a reset link. A sent link is confirmed with a
 * toast and ends the screen through [onPasswordResetSubmit].
 */
@Composable
fun ResetPasswordScreen(
    onPasswordResetBack: () -> Unit,
    onPasswordResetSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AuthViewModel = koinViewModel(),
) {
    // Button clicks of this screen are reported under the reset-password screen.
    val tracker = remember(viewModel) { AnalyticsTracker(viewModel.eventsTracker, ButtonScreen.RESET_PASSWORD) }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collected with the lifecycle, so updates arrive only while the screen is at least started.
    // Every branch below reads the current value on each recomposition.
    val authState = viewModel.regionState.collectAsStateWithLifecycle()
    val alertState = rememberFrontrowAlertState()
    val focusRequester = remember { FocusRequester() }
    // Recomputed on each recomposition. It disables the button and is passed into the form input.
    val isLoading = authState.value is LoadingState

    // Only the e-mail field is built, so the map holds the EMAIL entry the cast below needs.
    val fields = buildFormFields(AuthFormInput(isLoading = isLoading, hasEmail = true))
    val emailFormField = fields[AuthInputField.EMAIL] as AuthFormFieldWrapper

    if (authState.value is CompleteState) {
        // Resolved here because stringResource is composable and cannot run inside the effect's
        // coroutine.
        val sentMessage = stringResource(R.string.reset_password_link_sent)
        // Keyed on Unit, the effect runs once while this branch stays in composition. Later
        // recompositions in CompleteState therefore do not repeat the toast or the callback.
        LaunchedEffect(Unit) {
            Toast.makeText(context, sentMessage, Toast.LENGTH_SHORT).show()
            onPasswordResetSubmit()
        }
    }

    // Shown once: the message is cleared straight after, as on the sign-in screen.
    (authState.value as? ErrorState)?.let { state ->
        alertState.show(AlertVisuals.factory.negativeFromTheme(state.message ?: stringResource(R.string.login_error_unknown)))
        viewModel.clearError()
    }

    // Built during composition because the onSubmit lambda is not composable and cannot resolve
    // the string itself.
    val invalidFormVisuals =
        AlertVisuals.factory.negativeFromTheme(stringResource(R.string.onboarding_input_validate_message))
    // The click is tracked before validation, so refused attempts are counted too.
    val onSubmit: () -> Unit = {
        tracker.trackButtonClick(ButtonName.AUTH_CONFIRMATION)
        if (fields.validateAll(context, null, null)) {
            keyboardController?.hide()
            // Leading and trailing whitespace typed around the address is dropped before the
            // request is made.
            viewModel.tryResetPassword(emailFormField.textInputState.value.trim())
        } else {
            alertState.show(invalidFormVisuals)
        }
    }

    // The wrapper lays out the title, subtitle, button and alert host. buttonEnabled is false
    // while loading, so the button cannot start a second request while the first is running.
    AuthContentWrapperComposable(
        modifier = modifier.testTag("reset password screen"),
        showBackButton = true,
        onBack = {
            tracker.trackButtonClick(ButtonName.BACK)
            onPasswordResetBack()
        },
        onClose = {
            tracker.trackButtonClick(ButtonName.CLOSE)
            keyboardController?.hide()
            onPasswordResetBack()
        },
        title = stringResource(R.string.reset_password_title),
        subtitle = stringResource(R.string.reset_password_subtitle),
        buttonEnabled = !isLoading,
        buttonText = stringResource(R.string.reset_password_button),
        onButtonClick = onSubmit,
        alertState = alertState,
        focusRequester = focusRequester,
    ) {
        // The focusRequester ties this field to the wrapper. Done runs onSubmit, the same path as
        // the button.
        TextField(
            modifier = Modifier
                .testTag("TAG_RESET_PASSWORD_EMAIL_TEXT_INPUT")
                .fillMaxWidth()
                .focusRequester(focusRequester),
            state = emailFormField.textInputState,
            label = stringResource(R.string.auth_form_label_sign_up_email),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmit() }),
            interactionSource = emailFormField.interactionSource,
        )
        Spacer(Modifier.height(FrontrowTheme.spacing.large))
    }
}
