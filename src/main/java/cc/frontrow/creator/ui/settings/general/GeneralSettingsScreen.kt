/*
 * Renders the general account settings screen, with editable first and last names, a read-only
 * email that offers a verify action, and account deletion behind a confirmation dialog. The view
 * model's profile, unsaved-changes flag and three request states are collected as lifecycle-aware
 * state. Each request state both locks the inputs while loading and feeds its own snackbar
 * handler. Every name edit is reported to the view model with the full name pair, and a successful
 * deletion is passed up through onSuccessfulSave together with a ready-made success snackbar.
 */
package cc.frontrow.creator.ui.settings.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.ScreenState.Success
import cc.frontrow.creator.ui.common.isLoading
import cc.frontrow.creator.ui.settings.components.DisplayOnlyTextField
import cc.frontrow.creator.ui.settings.components.ErrorSnackBarHandler
import cc.frontrow.creator.ui.settings.components.SettingsContentWrapperComposable
import cc.frontrow.creator.ui.settings.general.components.ConfirmDeleteAccountAlertDialog
import cc.frontrow.creator.ui.settings.general.components.DeleteAccountButton
import cc.frontrow.creator.ui_components.composable.ScreenStateEventTrackerComposable
import cc.frontrow.creator.ui_components.composable.input.CreatorTextField
import cc.frontrow.creator.ui_components.composable.input.themeColors
import cc.frontrow.creator.ui_components.composable.input.state.TextInputType
import cc.frontrow.creator.ui_components.composable.input.state.rememberTextInputState
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackBarHostState
import cc.frontrow.creator.ui_components.composable.snackbar.rememberDefaultSnackbarHostState
import cc.frontrow.creator.ui_components.theme.neutral650
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.R

@Composable
fun GeneralSettingsScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onSuccessfulSave: (CreatorSnackbarVisuals) -> Unit = {},
    viewModel: GeneralSettingsViewModel = koinViewModel(),
) {
    // checkEmailVerification is handed to the tracker as its onVisible callback, and the tracker
    // decides when it fires; a changed verification status reaches this screen through
    // userProfile.isVerified.
    ScreenStateEventTrackerComposable(
        onVisible = viewModel::checkEmailVerification
    )

    // All three snack handlers share this as their onHandled callback, so once a result has
    // produced a snackbar the view model is asked to drop its screen states.
    val onSnackBarHandled = viewModel::dropScreenStates

    val userProfile by viewModel.userProfile.collectAsStateWithLifecycle()
    val hasUnsavedChanges by viewModel.hasUnsavedProfileChanges.collectAsStateWithLifecycle()
    val verifyEmailState by viewModel.verifyEmailState.collectAsStateWithLifecycle()
    val updateProfileState by viewModel.updateProfileState.collectAsStateWithLifecycle()
    val deleteAccountState by viewModel.deleteAccountState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the confirmation dialog open across configuration changes; a plain
    // remember would close it on rotation.
    var showConfirmDeleteAccountDialog by rememberSaveable { mutableStateOf(false) }

    val snackBarHostState = rememberDefaultSnackbarHostState()
    // Inputs are locked while any of the requests is running
    val inputLocked = verifyEmailState.isLoading() || updateProfileState.isLoading() || deleteAccountState.isLoading()
    // Both name fields start from the profile, and orEmpty gives empty fields while the profile is
    // still null. They are disabled whenever inputLocked is true.
    val firstnameInputState = rememberTextInputState(
        value = userProfile?.givenName.orEmpty(),
        isEnabled = !inputLocked,
        inputType = TextInputType.USER_NAME
    )
    val lastNameInputState = rememberTextInputState(
        value = userProfile?.familyName.orEmpty(),
        isEnabled = !inputLocked,
        inputType = TextInputType.USER_NAME
    )
    // The message is resolved here because stringResource can only be read in composable scope,
    // and the LaunchedEffect body below is not composable.
    val deletedAccountSnackbarVisuals = CreatorSnackbarVisuals.successNoAction(
        message = stringResource(R.string.account_deleted_toast_message)
    )

    // The effect is keyed on deleteAccountState and runs again on each new state. Only
    // Success(true) leaves the screen through onSuccessfulSave; Success(false) is shown as an
    // error by DeleteAccountSnackBarHandler.
    LaunchedEffect(deleteAccountState) {
        (deleteAccountState as? Success<Boolean>)?.let {
            if (it.value) {
                onSuccessfulSave(deletedAccountSnackbarVisuals)
            }
        }
    }

    EmailVerificationSnackHandler(verifyEmailState, snackBarHostState, onSnackBarHandled)
    UpdateProfileSnackHandler(updateProfileState, snackBarHostState, onSnackBarHandled)
    DeleteAccountSnackBarHandler(deleteAccountState, snackBarHostState, onSnackBarHandled)

    // On save, both fields are trimmed before the update, so " Ann " is sent as "Ann". Discard
    // writes the profile values back into both fields and also calls onInputChanged, so the view
    // model compares the restored pair with the profile. Each text field's onValueChange sends its
    // new value together with the other field's current value, so the view model always receives
    // both names.
    SettingsContentWrapperComposable(
        title = stringResource(R.string.settings_general),
        subtitle = stringResource(R.string.general_settings_subtitle),
        hasUnsavedChanges = hasUnsavedChanges,
        showSaveProgress = updateProfileState.isLoading(),
        inputLocked = inputLocked,
        snackbarState = snackBarHostState,
        onBackClick = onBackClick,
        onSaveClick = {
            val firstname = firstnameInputState.value.trim()
            val lastname = lastNameInputState.value.trim()
            viewModel.updateProfile(firstname, lastname)
        },
        onDiscardChanges = {
            val firstName = userProfile?.givenName ?: ""
            val lastName = userProfile?.familyName ?: ""
            firstnameInputState.onValueChange(firstName)
            lastNameInputState.onValueChange(lastName)
            viewModel.onInputChanged(firstName, lastName)
        },
        boxContent = {
            if (showConfirmDeleteAccountDialog) {
                // Dismiss and confirm both close the dialog first; only confirm starts the
                // deletion, and its progress and result come back through deleteAccountState.
                ConfirmDeleteAccountAlertDialog(
                    onDismiss = { showConfirmDeleteAccountDialog = false },
                    onConfirm = {
                        showConfirmDeleteAccountDialog = false
                        viewModel.deleteAccount()
                    }
                )
            }
        },
        content = {
            CreatorTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.xxxLarge),
                state = firstnameInputState,
                label = stringResource(R.string.label_first_name),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                colors = themeColors(),
                onValueChange = { viewModel.onInputChanged(it, lastNameInputState.value) }
            )
            CreatorTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.xLarge),
                state = lastNameInputState,
                label = stringResource(R.string.label_last_name),
                colors = themeColors(),
                onValueChange = { viewModel.onInputChanged(firstnameInputState.value, it) }
            )
            DisplayOnlyTextField(
                modifier = modifier.padding(top = MaterialTheme.spacing.xLarge),
                label = stringResource(R.string.sign_up_screen_email_hint),
                text = userProfile?.email ?: "",
                trailingIcon = {
                    if (userProfile?.isVerified == false) {
                        // Shown only when isVerified is false. It stays hidden while the
                        // profile is null, because null is not equal to false.
                        TextButton(
                            onClick = { viewModel.sendVerificationEmail() },
                            enabled = !inputLocked && !verifyEmailState.isLoading(),
                        ) {
                            // Tapping the button calls sendVerificationEmail; the result comes
                            // back through verifyEmailState and is shown by
                            // EmailVerificationSnackHandler.
                            Text(text = stringResource(R.string.general_settings_verify_email))
                        }
                    }
                },
            )

            Divider(
                modifier = Modifier
                    .padding(vertical = MaterialTheme.spacing.xxxLarge)
                    .background(MaterialTheme.colorScheme.neutral650)
            )
            Text(
                text = stringResource(R.string.general_settings_delete_account),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W600,
                ),
            )
            DeleteAccountButton(
                showLoader = deleteAccountState.isLoading(),
                onClick = {
                    if (!inputLocked) {
                        // The guard ignores taps while any request is running, so the dialog
                        // cannot open during a save, a verification or a deletion.
                        showConfirmDeleteAccountDialog = true
                    }
                },
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.xxxLarge)
                    .background(MaterialTheme.colorScheme.neutral650)
            )
        }
    )
}

/**
 * Errors are passed to ErrorSnackBarHandler, which here gets no onHandled callback. Success(true)
 * shows the "verification sent" message and Success(false) shows the generic error. A null state
 * or a non-success state shows nothing.
 */
@Composable
private fun EmailVerificationSnackHandler(
    state: ScreenState<Boolean>?,
    snackBarState: DefaultSnackBarHostState,
    onHandled: () -> Unit = {},
) {
    ErrorSnackBarHandler(state, snackBarState)
    (state as? Success<Boolean>)?.value?.let { success ->
        val snackBarVisuals = when (success) {
            // The when is exhaustive over Boolean, so else covers only false.
            true -> {
                val message = stringResource(R.string.general_settings_verify_email_sent)
                CreatorSnackbarVisuals.successNoAction(message = message)
            }
            else -> {
                val message = stringResource(R.string.error_generic)
                CreatorSnackbarVisuals.errorNoAction(message = message)
            }
        }
        // The success and error variants share this single show call and the onHandled call after
        // it.
        snackBarState.show(snackBarVisuals)
        onHandled()
    }
}

/**
 * Errors are passed to ErrorSnackBarHandler together with onHandled. Any Success state shows the
 * "changes saved" message and then calls onHandled.
 */
@Composable
private fun UpdateProfileSnackHandler(
    state: ScreenState<Boolean>?,
    snackBarState: DefaultSnackBarHostState,
    onHandled: () -> Unit = {},
) {
    ErrorSnackBarHandler(state, snackBarState, onHandled)
    if (state is Success<Boolean>) {
        val message = stringResource(R.string.settings_changes_saved)
        val snackBarVisuals = CreatorSnackbarVisuals.successNoAction(message = message)
        snackBarState.show(snackBarVisuals)
        onHandled()
    }
}

/**
 * Only Success(false) is handled here, with the generic error message. Success(true) is left to
 * the LaunchedEffect in GeneralSettingsScreen, which reports it through onSuccessfulSave.
 */
@Composable
private fun DeleteAccountSnackBarHandler(
    state: ScreenState<Boolean>?,
    snackBarState: DefaultSnackBarHostState,
    onHandled: () -> Unit = {},
) {
    // Unlike the other two handlers' success paths, this one forwards onHandled to the error
    // handler and also calls it after a failed deletion.
    ErrorSnackBarHandler(state, snackBarState, onHandled)
    (state as? Success<Boolean>)?.value?.let { success ->
        if (!success)
        {
            val message = stringResource(R.string.error_generic)
            val snackBarVisuals = CreatorSnackbarVisuals.errorNoAction(message = message)
            snackBarState.show(snackBarVisuals)
            onHandled()
        }
    }
}
