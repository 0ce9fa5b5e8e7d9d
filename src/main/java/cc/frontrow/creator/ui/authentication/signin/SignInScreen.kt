package cc.frontrow.creator.ui.authentication.signin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.SessionCallback
import callbacks.SessionKeyboardCallback
import cc.frontrow.creator.components.composable.ScreenEventEffect
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetContent
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.util.HighlightTextData
import cc.frontrow.creator.components.util.HighlightType
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.components.AuthForm
import cc.frontrow.creator.ui.authentication.components.rememberAuthFormFields
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import cc.frontrow.creator.ui.utils.CredentialHelper
import effects.ViewModelEffect
import app.auth.form.AuthFormFieldWrapper
import app.auth.form.AuthFormInput
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.joda.convert.v
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import session.LocalUserSession
import state.CompleteState
import state.ErrorState
import state.LoadingState
import theme.LocalFrontrowTheme

@Composable
fun SignInScreen(
    modifier: Modifier,
    viewModel: AuthViewModel = koinViewModel(),
    onAlternativeSignInClick: () -> Unit,
    showBackButton: Boolean,
    onBackClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onSignedIn: () -> Unit
) {
    val tracker = LocalUserSession.current
    val context = LocalContext.current
    // ViewModelEffect gets 15 as a selector and the screen passes it on unchanged.
    ScreenEventEffect(onEvent = ViewModelEffect(viewModel, 15))
    val keyboardController = f0_2.n.current
    val regionState = viewModel.regionState.collectAsStateWithLifecycle()
    val alertState = rememberFrontrowAlertState()
    val credentialsChecked = rememberSaveable { mutableStateOf(false) }
    val isCredentialLoading = rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val isLoading = regionState.value is LoadingState

    // The fields map must have USERNAME and PASSWORD entries, or the casts below throw.
    val fields = rememberAuthFormFields(
        AuthFormInput(isLoading = isLoading, usernameError = null, passwordError = null)
    )
    val usernameFormField = fields[AuthInputField.USERNAME] as AuthFormFieldWrapper
    val passwordFormField = fields[AuthInputField.PASSWORD] as AuthFormFieldWrapper

    // Keyed on Unit, the effect starts once for as long as CompleteState holds, not again on each
    // recomposition.
    if (regionState.value is CompleteState) {
        val signedInMessage = stringResource(2131952210)
        val credentialHelper = koinInject<CredentialHelper>()
        val coroutineScope = koinInject<CoroutineScope>()
        DisposableEffect(
            Unit,
            SignInEffectHandler(
                viewModel,
                context,
                signedInMessage,
                onSignedIn,
                coroutineScope,
                isCredentialLoading,
                credentialHelper,
                usernameFormField,
                passwordFormField
            )
        )
    }

    val error = regionState.value as? ErrorState
    // An error is shown during composition, and errorMessage is cleared straight after, so a
    // recomposition does not raise the same alert again.
    error?.let { state ->
        alertState.show(AlertVisuals.createDefaultVisuals(v(state.message)))
        viewModel.errorMessage.set(null)
    }

    // This fallback alert is handed to the submit handler for failures that carry no message of
    // their own.
    val fallbackVisuals = AlertVisuals.createDefaultVisuals(stringResource(2131952697))
    val onSubmit = SignInSubmitHandler(
        tracker,
        fields,
        context,
        keyboardController,
        viewModel,
        usernameFormField,
        passwordFormField,
        alertState,
        fallbackVisuals
    )

    // Saved credentials are only looked up until the check has completed once.
    if (!credentialsChecked.value) {
        // The lookup effect runs once while it stays in composition; once credentialsChecked is
        // set, the block leaves composition and the lookup is not started again.
        val credentialHelper = koinInject<CredentialHelper>()
        LaunchedEffect(
            Unit,
            SignInScreenSignInScreenClosure9x1(
                credentialHelper,
                context,
                usernameFormField,
                passwordFormField,
                onSubmit,
                isCredentialLoading,
                credentialsChecked
            )
        )
    }

    val title = stringResource(2131952218)
    val subtitle = stringResource(2131952217)
    val buttonText = stringResource(2131952367)
    val isFormLoading = regionState.value is LoadingState
    val promptText = stringResource(2131952212)
    // Sentence-case the highlighted label.
    val highlightedText = stringResource(2131952216).lowercase(Locale.ROOT).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
    }
    val highlightTextData = HighlightTextData(
        promptText,
        highlightedText,
        HighlightType.BOLD,
        LocalFrontrowTheme.current.colors.text.highlight
    )
    // Submit stays disabled until the saved-credential check has finished and no credential load
    // is running, so a manual submit cannot race an auto-filled one.
    val isSubmitEnabled = credentialsChecked.value && !isCredentialLoading.value

    val content = rememberComposableLambda(
        789040322,
        true,
        BottomSheetContent(
            usernameFormField,
            focusRequester,
            context,
            passwordFormField,
            onSubmit,
            tracker,
            onAlternativeSignInClick,
            1
        )
    )
    // Back, forgot-password and sign-up clicks are wrapped in session callbacks with the codes 5,
    // 1 and 6.
    AuthForm(
        modifier,
        showBackButton,
        SessionCallback(tracker, onBackClick, 5),
        SessionKeyboardCallback(tracker, keyboardController, onForgotPasswordClick, 1),
        title,
        subtitle,
        isFormLoading,
        buttonText,
        onSubmit,
        highlightTextData,
        SessionCallback(tracker, onSignUpClick, 6),
        alertState,
        focusRequester,
        isSubmitEnabled,
        content
    )
}
