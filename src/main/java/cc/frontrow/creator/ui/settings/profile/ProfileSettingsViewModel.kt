/*
 * Backs a profile settings screen: account deletion, photo upload or removal, and display name
 * edits, each launched in viewModelScope. Photo and name changes pass through updateProfileState,
 * which publishes loading, then success or error, and then refetches the profile.
 * hasUnsavedChanges tracks the typed name against the saved one, and dropScreenStates clears the
 * screen state and error messages.
 */
package cc.frontrow.creator.ui.settings.profile

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventsTracker
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.domain.use_cases.LogoutUseCase
import cc.frontrow.creator.domain.use_cases.UploadProfilePhotoUseCase
import cc.frontrow.creator.ui.common.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ProfileSettingsViewModel(
    internal val userRepository: UserProfileRepository,
    internal val uploadProfilePhotoUseCase: UploadProfilePhotoUseCase,
    internal val logoutUseCase: LogoutUseCase,
    internal val eventsTracker: EventsTracker,
    internal val languageRepository: LanguageRepository,
) : ViewModel() {
    /**
     * True only while deleteAccount runs, and set back to false after either success or failure.
     */
    internal val _deletingAccount = MutableStateFlow(false)
    val deletingAccount = _deletingAccount

    /**
     * Null until an upload has started, then true during it and false after.
     */
    internal val _uploadingPhoto = MutableStateFlow<Boolean?>(null)
    val uploadingPhoto = _uploadingPhoto

    internal val _photoError = MutableStateFlow<String?>(null)
    val photoError = _photoError

    /**
     * Set from a failed deletion; an exception without a message gives an empty string.
     */
    internal val _deleteError = MutableStateFlow<String?>(null)
    val deleteError = _deleteError

    /**
     * Read on every access, so this always follows the repository's current profile.
     */
    val userFlow get() = userRepository.userProfile

    /**
     * Captured once when the ViewModel is built; onInputChanged reads its current value.
     */
    val userProfile = userRepository.userProfile

    /**
     * Null before any update and after dropScreenStates.
     */
    private val _updateProfileState = MutableStateFlow<ScreenState<Boolean>?>(null)
    val updateProfileState: StateFlow<ScreenState<Boolean>?> = _updateProfileState

    /** The photo just uploaded, shown until the profile carries its new image URL. */
    private val _localBitmapImage = MutableStateFlow<ImageBitmap?>(null)
    val localBitmapImage: StateFlow<ImageBitmap?> = _localBitmapImage

    private val _hasUnsavedChanges = MutableStateFlow(false)
    val hasUnsavedChanges: StateFlow<Boolean> = _hasUnsavedChanges

    fun deleteAccount(username: String) {
        viewModelScope.launch {
            _deletingAccount.value = true
            // A deletion that returns false neither logs out nor sets an error.
            runCatching { userRepository.deleteAccount() }
                .onSuccess { deleted -> if (deleted) logoutUseCase() }
                .onFailure { _deleteError.value = it.message.orEmpty() }
            _deletingAccount.value = false
        }
    }

    fun updatePhoto(uri: Uri) {
        // Runs on IO because the upload and BitmapFactory.decodeFile can block.
        viewModelScope.launch(Dispatchers.IO) {
            _uploadingPhoto.value = true
            updateProfileState {
                val path = uploadProfilePhotoUseCase(uri)
                // A null path or a file that cannot be decoded leaves the preview null, and the
                // update is still reported as a success.
                _localBitmapImage.value = path?.let { BitmapFactory.decodeFile(it)?.asImageBitmap() }
                true
            }
            _uploadingPhoto.value = false
        }
    }

    fun removeProfilePhoto() {
        viewModelScope.launch(Dispatchers.IO) {
            updateProfileState {
                uploadProfilePhotoUseCase(null)
                _localBitmapImage.value = null
                true
            }
        }
    }

    /** The display name field differs from the saved profile: the save button is enabled. */
    fun onInputChanged(displayName: String) {
        // Example: with the saved name Ann, a field of Ann gives false and Anna gives true. With
        // no profile loaded, an empty field counts as unchanged.
        _hasUnsavedChanges.value = displayName != userProfile.value?.displayName.orEmpty()
    }

    fun updateProfile(displayName: String) {
        viewModelScope.launch {
            updateProfileState {
                userRepository.updateProfile(displayName = displayName)
                // Cleared only if the update returns; after a throw the flag stays true.
                _hasUnsavedChanges.value = false
                true
            }
        }
    }

    fun dropScreenStates() {
        _updateProfileState.value = null
        _photoError.value = null
        _deleteError.value = null
    }

    private suspend fun updateProfileState(block: suspend () -> Boolean) {
        _updateProfileState.value = ScreenState.IsLoading
        _updateProfileState.value = runCatching { block() }.fold(
            onSuccess = { ScreenState.Success(it) },
            onFailure = { ScreenState.Error(it.message.orEmpty(), it) },
        )
        // Runs after both success and failure; a failing refetch is ignored and leaves the state
        // already set.
        runCatching { userRepository.fetchUserProfile() }
    }
}
