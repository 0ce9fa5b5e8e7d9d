/*
 * Shows a settings screen where the user types the current password, a new password and its
 * confirmation, then sends the change to the view model. Each field has its own input state and is
 * disabled while the update state is loading. The new and confirm fields show their hint only
 * while focused. Save, or the keyboard Done action, validates and trims all three fields, checks
 * that new and confirmation match, and only then calls resetPassword. The view model's update
 * state comes back through UpdatePasswordSnackBarHandler, which shows a result snackbar, clears
 * the inputs on a true success and then calls dropScreenStates.
 */
package cc.frontrow.creator.ui.settings.password

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.isLoading
import cc.frontrow.creator.ui.settings.components.ErrorSnackBarHandler
import cc.frontrow.creator.ui.settings.components.SettingsContentWrapperComposable
import cc.frontrow.creator.ui_components.composable.input.CreatorTextField
import cc.frontrow.creator.ui_components.composable.input.ToggleVisibilityIcon
import cc.frontrow.creator.ui_components.composable.input.themeColors
import cc.frontrow.creator.ui_components.composable.input.state.rememberTextInputState
import cc.frontrow.creator.ui_components.composable.input.state.TextInputType
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackBarHostState
import cc.frontrow.creator.ui_components.composable.snackbar.rememberDefaultSnackbarHostState
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel

@Composable
fun ChangePasswordScreen(
  modifier: Modifier = Modifier,
  onBackClick: () -> Unit = {},
  viewModel: ChangePasswordViewModel = koinViewModel<PasswordSettingsViewModel>(),
) {
  val keyboardController = LocalSoftwareKeyboardController.current
  val context = LocalContext.current
  val snackBarState = rememberDefaultSnackbarHostState()
  // The unsaved-changes flag lives in saveable state, so it survives recreation. The state object
  // itself is handed to the Done action below, while the delegated var on the next line lets the
  // lambdas assign it directly.
  val hasUnsavedChangesState =
    rememberSaveable(init = ChangePasswordScreenChangePasswordScreenHasUnsavedChangesClosure2)
  var hasUnsavedChanges by hasUnsavedChangesState

  // The loading flag is derived once per recomposition and is reused to disable all three fields
  // and to lock input in the wrapper.
  val updatePasswordState by viewModel.updatePasswordState.collectAsStateWithLifecycle()
  val loading = updatePasswordState.isLoading()

  // Each interaction source is passed to its text field below, and the focus state it collects
  // drives that field's showHint.
  val newPasswordInteractionSource = remember { MutableInteractionSource() }
  val newPasswordFocused by newPasswordInteractionSource.collectIsFocusedAsState()

  val confirmPasswordInteractionSource = remember { MutableInteractionSource() }
  val confirmPasswordFocused by confirmPasswordInteractionSource.collectIsFocusedAsState()

  val passwordInputState =
    rememberTextInputState(
      isEnabled = !loading,
      inputType = TextInputType.PASSWORD,
    )

  val newPasswordInputState =
    rememberTextInputState(
      isEnabled = !loading,
      showHint = newPasswordFocused,
      hint = AnnotatedString(stringResource(R.string.password_validation_hint)),
      inputType = TextInputType.PASSWORD,
    )

  val confirmPasswordInputState =
    rememberTextInputState(
      isEnabled = !loading,
      showHint = confirmPasswordFocused,
      hint = AnnotatedString(stringResource(R.string.password_validation_hint)),
      inputType = TextInputType.CONFIRM_PASSWORD,
    )

  // stringResource is composable, so the text is resolved here during composition rather than
  // inside the click lambda.
  val passwordDoNotMatchErrorText = stringResource(R.string.validation_error_passwords_do_not_match)
  val passwordsDoNotMatchError = CreatorSnackbarVisuals.errorNoAction(passwordDoNotMatchErrorText)

  // Each validateSelf result is stored before the combined check, so all three validations run and
  // every invalid field can show its error at once. Only the old and new passwords reach the view
  // model; the confirmation is used only for the comparison.
  val tryUpdatePassword: () -> Unit = {
    keyboardController?.hide()

    val isPasswordValid = passwordInputState.validateSelf(context)
    val isNewPasswordValid = newPasswordInputState.validateSelf(context)
    val isConfirmPasswordValid = confirmPasswordInputState.validateSelf(context)

    if (isPasswordValid && isNewPasswordValid && isConfirmPasswordValid) {
      // Trimming drops leading and trailing whitespace, so " secret1 " in both new fields matches
      // and is sent as "secret1".
      val password = passwordInputState.value.trim()
      val newPassword = newPasswordInputState.value.trim()
      val confirmPassword = confirmPasswordInputState.value.trim()

      if (newPassword == confirmPassword) {
        viewModel.resetPassword(password, newPassword)
      } else {
        // On a mismatch both new-password fields are marked and a snackbar is shown, and the view
        // model is not called.
        newPasswordInputState.showError(passwordDoNotMatchErrorText)
        confirmPasswordInputState.showError(passwordDoNotMatchErrorText)
        snackBarState.show(passwordsDoNotMatchError)
      }
    }
  }

  // The flag is true only when both the old and new passwords are non-blank, so old "a" with new "
  // " gives false. Only the old and new password fields call this below, so typing in the
  // confirmation alone never changes the flag.
  val checkUnsavedChanges: () -> Unit = {
    val password = passwordInputState.value
    val newPassword = newPasswordInputState.value
    hasUnsavedChanges = password.isNotBlank() && newPassword.isNotBlank()
  }

  // Resets the flag and empties every field through onValueChange. It serves both the discard
  // action and the post-success reset.
  val clearInputs = {
    hasUnsavedChanges = false
    passwordInputState.onValueChange("")
    newPasswordInputState.onValueChange("")
    confirmPasswordInputState.onValueChange("")
  }

  // dropScreenStates runs whatever the outcome, but the inputs are cleared only for a success
  // whose value is true.
  UpdatePasswordSnackBarHandler(
    state = updatePasswordState,
    snackBarState = snackBarState,
    onHandled = {
      // Inputs are only cleared after a successful password update
      if (updatePasswordState is ScreenState.Success) {
        // The explicit cast is needed because a delegated local such as updatePasswordState cannot
        // be smart cast after the is check.
        if ((updatePasswordState as ScreenState.Success<Boolean>).value == true) {
          clearInputs()
        }
      }
      viewModel.dropScreenStates()
    },
  )

  // Save progress and input lock both follow the same loading state, and saving and discarding go
  // to tryUpdatePassword and clearInputs.
  SettingsContentWrapperComposable(
    modifier = modifier,
    title = stringResource(R.string.settings_password),
    subtitle = stringResource(R.string.settings_update_password_subtitle),
    hasUnsavedChanges = hasUnsavedChanges,
    showSaveProgress = updatePasswordState.isLoading(),
    inputLocked = loading,
    snackbarState = snackBarState,
    onBackClick = onBackClick,
    onSaveClick = { tryUpdatePassword() },
    onDiscardChanges = clearInputs,
  ) {
    // The value-change handler is remembered against checkUnsavedChanges, so it is rebuilt
    // whenever that lambda instance changes.
    CreatorTextField(
      modifier =
        Modifier.fillMaxWidth()
          .padding(top = MaterialTheme.spacing.xxxLarge),
      state = passwordInputState,
      label = stringResource(R.string.label_old_password),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
      trailingIcon = { ToggleVisibilityIcon(inputVisible = passwordInputState.inputVisible, onToggleVisibility = { passwordInputState.toggleInputVisibility() }, tint = MaterialTheme.colorScheme.onBackground) },
      colors = themeColors(),
      onValueChange =
        remember(checkUnsavedChanges) { ChangePasswordScreenChangePasswordScreenClosure4x2x1(checkUnsavedChanges) },
    )
    CreatorTextField(
      modifier =
        Modifier.fillMaxWidth()
          .padding(top = MaterialTheme.spacing.xLarge),
      state = newPasswordInputState,
      label = stringResource(R.string.label_new_password),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
      trailingIcon = { ToggleVisibilityIcon(inputVisible = newPasswordInputState.inputVisible, onToggleVisibility = { newPasswordInputState.toggleInputVisibility() }, tint = MaterialTheme.colorScheme.onBackground) },
      colors = themeColors(),
      onValueChange =
        remember(checkUnsavedChanges) { ChangePasswordScreenChangePasswordScreenClosure4x4x1(checkUnsavedChanges) },
      interactionSource = newPasswordInteractionSource,
    )
    // This last field ends the chain with ImeAction.Done instead of Next. It has no value-change
    // handler, and its Done action receives the update lambda, the keyboard controller and the
    // saveable flag state.
    CreatorTextField(
      modifier =
        Modifier.fillMaxWidth()
          .padding(top = MaterialTheme.spacing.xLarge),
      state = confirmPasswordInputState,
      label = stringResource(R.string.label_confirm_new_password),
      keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
      keyboardActions =
        KeyboardActions(
          onDone =
            remember(hasUnsavedChangesState, tryUpdatePassword, keyboardController) {
              ChangePasswordScreenChangePasswordScreenClosure4x5x1(
                tryUpdatePassword,
                keyboardController,
                hasUnsavedChangesState,
              )
            },
        ),
      trailingIcon = { ToggleVisibilityIcon(inputVisible = confirmPasswordInputState.inputVisible, onToggleVisibility = { confirmPasswordInputState.toggleInputVisibility() }, tint = MaterialTheme.colorScheme.onBackground) },
      colors = themeColors(),
      interactionSource = confirmPasswordInteractionSource,
    )

    Spacer(modifier = Modifier.height(MaterialTheme.spacing.xxxLarge))
  }
}

/**
 * Forwards the state and callback to ErrorSnackBarHandler, then handles Success states itself.
 * Both paths receive the same onHandled.
 */
@Composable
private fun UpdatePasswordSnackBarHandler(
  state: ScreenState<Boolean>?,
  snackBarState: DefaultSnackBarHostState,
  onHandled: () -> Unit = ChangePasswordScreenUpdatePasswordSnackBarHandlerClosure,
) {
  ErrorSnackBarHandler(
    state = state,
    snackBarState = snackBarState,
    onHandled = onHandled,
  )

  // Only a Success state produces visuals: true maps to the saved message, and any other value
  // maps to the generic error. Every other state yields null, so nothing is launched here. For
  // example, Success(false) shows the error snackbar and keeps the inputs, since the caller clears
  // them only for true.
  val snackBarVisuals: CreatorSnackbarVisuals? =
    when (state) {
      is ScreenState.Success<Boolean> -> {
        when (state.value) {
          true -> CreatorSnackbarVisuals.successNoAction(stringResource(R.string.settings_changes_saved))
          else -> CreatorSnackbarVisuals.errorNoAction(stringResource(R.string.error_generic))
        }
      }
      else -> null
    }

  snackBarVisuals?.let { visuals ->
    LaunchedEffect(state) {
      snackBarState.show(visuals)
      // onHandled runs only after show returns, so the caller resets its screen states after the
      // snackbar call.
      onHandled()
    }
  }
}
