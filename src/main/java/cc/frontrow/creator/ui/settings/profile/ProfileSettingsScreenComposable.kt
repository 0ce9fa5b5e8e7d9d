/*
 * Edits the user's profile photo and display name inside the shared settings wrapper, with the
 * view model as the source of all data. Four flows are collected from it: the stored profile, the
 * save request state, whether there are unsaved changes, and a locally picked photo. Each edit of
 * the name field is passed back to the view model; save sends the trimmed name, and discard resets
 * the field to the stored name. A private handler turns the save result into snackbar messages.
 */
package cc.frontrow.creator.ui.settings.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.isLoading
import cc.frontrow.creator.ui.settings.components.ErrorSnackBarHandler
import cc.frontrow.creator.ui.settings.components.SettingsContentWrapperComposable
import cc.frontrow.creator.ui.settings.profile.components.EditableProfilePhotoPreviewComposable
import cc.frontrow.creator.ui.settings.profile.components.PhotoPickerBottomSheet
import cc.frontrow.creator.ui_components.composable.input.CreatorTextField
import cc.frontrow.creator.ui_components.composable.input.state.TextInputType
import cc.frontrow.creator.ui_components.composable.input.state.rememberTextInputState
import cc.frontrow.creator.ui_components.composable.input.themeColors
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackBarHostState
import cc.frontrow.creator.ui_components.composable.snackbar.rememberDefaultSnackbarHostState
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel

/**
 * The profile page: the photo (tapping it opens the photo picker) and the name the user is shown
 * under, saved through the settings wrapper's save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSettingsScreen(
    modifier: Modifier = Modifier,
    onNavIconClick: () -> Unit = ProfileSettingsScreenProfileSettingsScreenClosure,
    viewModel: ProfileSettingsViewModel = koinViewModel(),
) {
    val userProfile by viewModel.userProfile.collectAsStateWithLifecycle()
    val updateProfileState by viewModel.updateProfileState.collectAsStateWithLifecycle()
    val hasUnsavedChanges by viewModel.hasUnsavedChanges.collectAsStateWithLifecycle()
    val localPhoto by viewModel.localBitmapImage.collectAsStateWithLifecycle()
    // Saveable, so an open photo picker is shown again after rotation.
    val showPhotoPicker = rememberSaveable(init = ProfileSettingsScreenProfileSettingsScreenShowPhotoPickerClosure2)
    val snackBarState = rememberDefaultSnackbarHostState()
    // While the save request is loading, the field, the photo and the wrapper's inputs are
    // disabled and the save progress is shown.
    val inputLocked = updateProfileState.isLoading()

    // Seeded from the stored name, or from an empty string while the profile is null.
    val displayNameInputState = rememberTextInputState(
        value = userProfile?.displayName.orEmpty(),
        isEnabled = !inputLocked,
        inputType = TextInputType.USER_NAME,
    )
    // Remembered against the view model and the field state so the same lambda is reused; it reads
    // the field's value when it is called, not when it is built.
    val onInputChanged = remember(viewModel, displayNameInputState) {
        { viewModel.onInputChanged(displayNameInputState.value) }
    }

    // viewModel::dropScreenStates is passed as onHandled, so it runs after a result has been
    // shown.
    UpdateProfileSnackHandler(updateProfileState, snackBarState, viewModel::dropScreenStates)

    // Discard puts the stored name back through the field's own change handler and then calls
    // onInputChanged, so the view model sees the reset value too.
    SettingsContentWrapperComposable(
        modifier = modifier,
        title = stringResource(R.string.menu_home_viewer_profile),
        subtitle = stringResource(R.string.settings_account_information),
        hasUnsavedChanges = hasUnsavedChanges,
        showSaveProgress = inputLocked,
        inputLocked = inputLocked,
        snackbarState = snackBarState,
        onBackClick = onNavIconClick,
        onSaveClick = { viewModel.updateProfile(displayNameInputState.value.trim()) },
        onDiscardChanges = {
            displayNameInputState.onValueChange(userProfile?.displayName.orEmpty())
            onInputChanged()
        },
        boxContent = {
            if (showPhotoPicker.value) {
                // Composed only while the saveable flag is set; its dismiss callback is built from
                // that flag.
                PhotoPickerBottomSheet(
                    onDismiss = ProfileSettingsScreenProfileSettingsScreenClosure6x1x1(showPhotoPicker),
                    viewModel = viewModel,
                )
            }
        },
    ) {
        EditableProfilePhotoPreviewComposable(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.xxxLarge)
                .align(Alignment.CenterHorizontally),
            photoUrl = userProfile?.profileImage,
            localPhoto = localPhoto,
            onClick = ProfileSettingsScreenProfileSettingsScreenClosure7x1x1(showPhotoPicker),
            enabled = !inputLocked,
        )
        // The keyboard shows a Done action; the change callback is built from onInputChanged.
        CreatorTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.xLarge),
            state = displayNameInputState,
            label = stringResource(R.string.field_username),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            colors = themeColors(),
            onValueChange = ProfileSettingsScreenProfileSettingsScreenClosure7x2x1(onInputChanged),
        )
    }
}

/**
 * Turns the update state into snackbars: errors go through ErrorSnackBarHandler, and a Success
 * shows the saved message and then calls onHandled. Both run during composition, so onHandled has
 * to clear the state; otherwise every recomposition that still sees Success shows the message
 * again.
 */
@Composable
private fun UpdateProfileSnackHandler(
    state: ScreenState<Boolean>?,
    snackBarState: DefaultSnackBarHostState,
    onHandled: () -> Unit = ProfileSettingsScreenUpdateProfileSnackHandlerClosure,
) {
    ErrorSnackBarHandler(state, snackBarState, onHandled)
    // The Success payload is never read, so true and false both show the saved message.
    if (state is ScreenState.Success<Boolean>) {
        snackBarState.show(CreatorSnackbarVisuals.successNoAction(message = stringResource(R.string.settings_changes_saved)))
        onHandled()
    }
}
