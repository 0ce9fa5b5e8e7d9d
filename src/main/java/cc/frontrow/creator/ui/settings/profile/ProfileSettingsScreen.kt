/*
 * Builds the profile settings screen from ProfileSettingsViewModel's user, photo and delete flows,
 * and passes everything to SettingsContentWrapperComposable. Those flows become two editable text
 * fields, a profile photo and alerts. Edits go back through updateProfile on save, or through
 * ShortEditorActionRunner on IME actions. Two private helpers show an alert for the delete or
 * photo state and then call the supplied onDismiss, here dropScreenStates. Dialog visibility lives
 * in two saveable Boolean states shared by the wrapper's slot lambdas and the photo click action.
 */
package cc.frontrow.creator.ui.settings.profile

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.LifecycleEffect
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.designsystem.input.state.TextInputType
import cc.frontrow.creator.data.rudder.events.MyProfileScreenEvent
import cc.frontrow.creator.ui.admin.shorteditor.ShortEditorActionRunner
import cc.frontrow.creator.ui.onboarding.OnboardingClickAction
import cc.frontrow.creator.ui.player.components.content.DefaultStateFactory
import cc.frontrow.creator.ui.player.components.overlay.controls.ControlsComposableLambda
import common.SettingsContentWrapperComposable
import common.handleAlertState
import app.ui.compose3.SettingsDialogLambda
import org.koin.androidx.compose.koinViewModel
import photo.ProfilePhoto
import resource.AgeVerificationState
import resource.InvalidatePageContainerItemsTrigger
import resource.Loading
import session.LocalUserSession
import textfield.FrontrowTextField
import textfield.frontrowTextFieldColors
import textinput.rememberInputState
import theme.LocalSpacing

// Shows the validation message when the result reports `false`.
@Composable
private fun showValidationAlert(
    state: AgeVerificationState<*>,
    alert: FrontrowAlertState,
    onDismiss: () -> Unit,
) {
    // Runs the shared alert handling first; the validation case below is added on top of it.
    handleAlertState(state, alert, onDismiss)

    // Two as? casts chained: isInvalid stays null unless state is an
    // InvalidatePageContainerItemsTrigger whose data is a Boolean, so data true or a non-Boolean
    // value both show nothing.
    val isInvalid = (state as? InvalidatePageContainerItemsTrigger<*>)?.data as? Boolean
    if (isInvalid == false) {
        alert.show(
            AlertVisuals.fromMessage(stringResource(R.string.onboarding_input_validate_message)),
        )
        // Hands control back to the caller right after showing, so the caller can reset the state
        // that raised the alert.
        onDismiss()
    }
}

/**
 * Shows the generic error message whenever state is an InvalidatePageContainerItemsTrigger,
 * whatever its data holds, unlike showValidationAlert, which also needs a false Boolean.
 */
@Composable
private fun showErrorAlert(
    state: AgeVerificationState<*>,
    alert: FrontrowAlertState,
    onDismiss: () -> Unit,
) {
    handleAlertState(state, alert, onDismiss)

    if (state is InvalidatePageContainerItemsTrigger<*>) {
        alert.show(
            AlertVisuals.fromMessage(stringResource(R.string.common_error_occurred)),
        )
        onDismiss()
    }
}

/**
 * Takes the view model from Koin by default, reports playlist privacy events through onEvent and
 * hands onBack to the wrapper.
 */
@Composable
fun ProfileSettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: ProfileSettingsViewModel = koinViewModel(),
    onBack: () -> Unit,
    onEvent: (PlaylistPrivacyEvent) -> Unit,
) {
    // The session user feeds the controls lambda and the photo click action.
    val user = LocalUserSession.current
    val context = LocalContext.current

    // The refresh is tied to the resume callback rather than to first composition, and passes
    // MyProfileScreenEvent along.
    LifecycleEffect(
        onResume = { viewModel.refresh(MyProfileScreenEvent) },
    )

    // rawUser is kept as a State instead of unwrapped with by, because the State itself goes to
    // ShortEditorActionRunner and serves as a remember key.
    val rawUser = viewModel.userFlow.collectAsStateWithLifecycle()
    val uploadingPhoto by viewModel.uploadingPhoto.collectAsStateWithLifecycle()
    val photoError by viewModel.photoError.collectAsStateWithLifecycle()
    val photoUri = viewModel.localBitmapImage.collectAsStateWithLifecycle()

    // rememberSaveable keeps the flag across configuration changes; the cast fails at runtime if
    // the factory yields something that is not a MutableState.
    val showPlaylistPrivacyDialog = rememberSaveable(init = DefaultStateFactory(23)) as MutableState<Boolean>

    val deleteError = viewModel.deleteError.collectAsStateWithLifecycle()

    // Same pattern for the delete account flag, shared by the photo click action and
    // SettingsDialogLambda.
    val showDeleteAccountDialog = rememberSaveable(init = DefaultStateFactory(24)) as MutableState<Boolean>

    val alert = rememberFrontrowAlertState()

    // Loading in either flow locks the form; for example, photoError in Loading with deleteError
    // idle still makes isLoading true and disables both fields.
    val isLoading = photoError is Loading || deleteError.value is Loading
    // Only the display name field gets this interaction source, so isFocused tracks that field
    // alone.
    val textInputInteractionSource = remember { MutableInteractionSource() }
    val isFocused by textInputInteractionSource.collectIsFocusedAsState()
    val isEditingAllowed = !isLoading

    // Starts from userName(), or empty while rawUser is null; on save this field is sent as
    // userName.
    val displayNameField = rememberInputState(
        initialValue = rawUser.value?.userName() ?: "",
        isFocused = isFocused,
        label = androidx.compose.ui.text.g(6, stringResource(R.string.field_username), null),
        enabled = isEditingAllowed,
        inputType = TextInputType.USER_NAME,
    )
    // Starts from the user's displayName and is sent back as displayName, so bio and displayName
    // name the same value here.
    val bioField = rememberInputState(
        initialValue = rawUser.value?.displayName ?: "",
        enabled = isEditingAllowed,
        inputType = TextInputType.USER_NAME,
    )

    // Rebuilt only when a field or the view model changes; both text fields call it on their IME
    // action.
    val onSubmit = remember(bioField, displayNameField, viewModel) {
        ShortEditorActionRunner(bioField, 14, displayNameField, viewModel)
    }

    // deleteError goes through the validation alert and photoError through the error alert, and
    // both reset through dropScreenStates.
    showValidationAlert(
        state = deleteError.value,
        alert = alert,
        onDismiss = viewModel::dropScreenStates,
    )

    showErrorAlert(
        state = photoError,
        alert = alert,
        onDismiss = viewModel::dropScreenStates,
    )

    // Resolved here because stringResource is composable; the visuals are handed to
    // SettingsDialogLambda.
    val validationAlertVisuals =
        AlertVisuals.fromMessage(stringResource(R.string.onboarding_input_validate_message))
    val title = stringResource(R.string.settings_account_information)

    // A blank bio skips validation while the display name is always checked: bio "  " trims to ""
    // and passes, so only displayNameField decides. The bio is sent trimmed, the display name
    // untrimmed, and nothing is sent if either check fails.
    val onSaveClick = {
        val bio = bioField.value.trim()
        val isBioValid = bio.isBlank() || bioField.isValid(context)
        val isDisplayNameValid = displayNameField.isValid(context)

        if (isBioValid && isDisplayNameValid) {
            viewModel.updateProfile(
                userName = displayNameField.value,
                displayName = bio,
            )
        }
    }

    // Wraps onSubmit together with bioField and rawUser; the wrapper receives it right after
    // onSaveClick.
    val onSubmitChanges = remember(bioField, rawUser, onSubmit) {
        ShortEditorActionRunner(bioField, onSubmit, rawUser, 15)
    }

    // Arguments are positional, so their order must match the wrapper's parameters; one slot is
    // built from SettingsDialogLambda, the other from ControlsComposableLambda, and the trailing
    // lambda holds the form.
    SettingsContentWrapperComposable(
        modifier,
        title,
        uploadingPhoto,
        photoError is Loading,
        isLoading,
        alert,
        onBack,
        onSaveClick,
        onSubmitChanges,
        rememberComposableLambda(
            582906054,
            true,
            SettingsDialogLambda(
                showDeleteAccountDialog,
                viewModel,
                showPlaylistPrivacyDialog,
                onEvent,
                validationAlertVisuals,
            ),
        ),
        rememberComposableLambda(
            410957759,
            true,
            ControlsComposableLambda(1, user, showPlaylistPrivacyDialog, deleteError, isLoading),
        ),
    ) {
        // align with CenterHorizontally needs the trailing lambda to run with a ColumnScope
        // receiver; the photo gets both the remote photoUrl and the local image from
        // localBitmapImage.
        ProfilePhoto(
            Modifier.align(Alignment.CenterHorizontally),
            rawUser.value?.photoUrl,
            photoUri.value,
            remember(user, showDeleteAccountDialog) {
                OnboardingClickAction(user, showDeleteAccountDialog, 1)
            },
            !isLoading,
            true,
            80.dp,
        )
        // Pressing Next here calls onSubmit.
        FrontrowTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.large),
            inputState = displayNameField,
            colors = frontrowTextFieldColors(),
            label = stringResource(2131952625),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            onImeAction = { onSubmit() },
            interactionSource = textInputInteractionSource,
        )
        // No interaction source is passed, so focusing this field leaves isFocused unchanged.
        FrontrowTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.large),
            inputState = bioField,
            label = stringResource(2131952133),
            colors = frontrowTextFieldColors(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            onImeAction = { onSubmit() },
        )
        // Ends the form with the same large gap that sits above each field.
        Spacer(Modifier.height(LocalSpacing.current.large))
    }
}
