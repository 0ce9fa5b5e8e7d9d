/*
 * Shows a modal bottom sheet where the user previews, replaces or removes their profile photo, and
 * hands every change to ProfileSettingsViewModel. The composable collects three view-model flows:
 * the shared update state, the saved profile and a locally picked bitmap. When any of them
 * changes, the preview and buttons recompose. The import button opens the system photo picker, and
 * the Uri it returns goes to updatePhoto. The remove button calls removeProfilePhoto. A saveable
 * local flag records which of the two actions started the current load, so its spinner appears in
 * only one place. The Done button hides the sheet before calling onDismiss.
 */
package cc.frontrow.creator.ui.settings.profile.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.common.isLoading
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import cc.frontrow.creator.ui_components.composable.PrimaryTextButton
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.sizing
import kotlinx.coroutines.launch

/**
 * Photo picker bottom sheet for profile photo selection
 * Handles photo selection from the gallery and provides remove option
 *
 * @param modifier Modifier for the bottom sheet container
 * @param state State holder for the modal bottom sheet
 * @param onDismiss Called when the bottom sheet is dismissed
 * @param viewModel ViewModel for handling photo operations
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhotoPickerBottomSheet(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit = {},
    viewModel: ProfileSettingsViewModel,
) {
    // Coroutine scope tied to this composable, needed by the Done button because state.hide() is a
    // suspend function that animates the sheet away.
    val scope = rememberCoroutineScope()

    // Collect UI state from ViewModel
    val updateProfileState by viewModel.updateProfileState.collectAsStateWithLifecycle()
    // The profile can be null; the preview then gets a null photoUrl, and the remove button
    // appears only if a local bitmap exists.
    val profile by viewModel.userProfile.collectAsStateWithLifecycle()
    // Both actions share one loading state, so this flag decides where the spinner goes. Remove
    // sets it to true and import sets it to false. For example, after tapping remove, isLoading()
    // and removingPhoto are both true, so the remove button shows progress and the preview does
    // not. Because it uses rememberSaveable, the flag survives configuration changes while a
    // request is still running.
    var removingPhoto by rememberSaveable { mutableStateOf(false) }

    // Local photo selected by user (before saving)
    val localPhoto by viewModel.localBitmapImage.collectAsStateWithLifecycle()

    // Photo picker launcher using the Photo Picker API
    val photoPickLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri: Uri? ->
                uri?.let {
                    // The picker returns a null Uri when the user closes it without choosing
                    // anything; in that case nothing reaches the view model and the current photo
                    // stays.
                    viewModel.updatePhoto(uri)
                }
            },
        )

    // onDismissRequest fires when the user swipes the sheet down or taps outside it; the Done
    // button reaches onDismiss by its own path, after hiding the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier =
            modifier
                .statusBarsPadding()
                .navigationBarsPadding(),
        sheetState = state,
        shape = RoundedCornerShape(topStart = MaterialTheme.sizing.medium, topEnd = MaterialTheme.sizing.medium),
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        // Title
        Text(
            text = stringResource(R.string.label_profile_photo),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.xxxLarge)
                    .padding(
                        top = MaterialTheme.spacing.xxxLarge,
                    ),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.W600,
            ),
            textAlign = TextAlign.Center,
        )

        // Profile photo preview section
        EditableProfilePhotoPreviewComposable(
            photoUrl = profile?.profileImage,
            localPhoto = localPhoto,
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.xxxLarge)
                .align(Alignment.CenterHorizontally),
            size = 120.dp,
            showProgress = updateProfileState.isLoading() && !removingPhoto,
        )

        // Remove Photo Button (only show if there's currently a photo)
        if (profile?.profileImage != null || localPhoto != null) {
            // Shown only when a saved or locally picked photo exists. This button and the import
            // button are both disabled while any update is loading, so a second request cannot
            // start until the first finishes.
            PrimaryTextButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.xxxLarge),
                onClick = {
                    removingPhoto = true
                    viewModel.removeProfilePhoto()
                },
                colors =
                    ButtonDefaults.textButtonColors(
                        containerColor = Color.Transparent,
                        contentColor = MaterialTheme.colorScheme.onBackground,
                    ),
                text = stringResource(R.string.button_remove_photo),
                shape = MaterialTheme.shapes.small,
                borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.neutral600),
                showProgress = updateProfileState.isLoading() && removingPhoto,
                enabled = !updateProfileState.isLoading(),
            )

            // This spacer sits inside the condition so the gap disappears along with the remove
            // button, leaving the import button directly under the preview.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        }

        // Import Photo Button
        PrimaryTextButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.xxxLarge),
            onClick = {
                removingPhoto = false
                photoPickLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
            },
            colors =
                ButtonDefaults.textButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = MaterialTheme.colorScheme.onBackground,
                ),
            text = stringResource(R.string.button_import_photo),
            shape = MaterialTheme.shapes.small,
            borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.neutral600),
            enabled = !updateProfileState.isLoading(),
        )

        // Separates the import button from the Done button; it is always present, unlike the
        // spacer above that depends on a photo existing.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

        // Done Button
        PrimaryTextButton(
            onClick = {
                scope.launch {
                    // hide() suspends until the sheet's hide animation ends, so the caller is told
                    // to drop the sheet only after it has left the screen.
                    state.hide()
                    // Runs in the same coroutine after hide(), which is why the caller's onDismiss
                    // comes strictly after the animation and never before it.
                    onDismiss()
                }
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.spacing.xxxLarge),
            colors =
                ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                ),
            text = stringResource(R.string.button_done),
            shape = MaterialTheme.shapes.small,
        )

        // Bottom gap under the Done button, added on top of the navigation bar padding applied to
        // the sheet itself.
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.xxxLarge))
    }
}
