package cc.frontrow.creator.ui.settings.profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventsTracker
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.domain.usecases.LogoutUseCase
import cc.frontrow.creator.domain.usecases.UploadProfilePhotoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProfileSettingsViewModel(
    internal val userRepository: UserProfileRepositoryImpl,
    internal val uploadProfilePhotoUseCase: UploadProfilePhotoUseCase,
    internal val logoutUseCase: LogoutUseCase,
    internal val eventsTracker: EventsTracker,
    internal val languageRepository: LanguageRepository,
) : ViewModel() {
    /**
     * Starts false; deleteAccount hands this view model to its closure, which is what can change
     * it.
     */
    internal val _deletingAccount = MutableStateFlow(false)
    val deletingAccount = _deletingAccount

    /**
     * Null means no upload has been started yet, which keeps that apart from an upload that has
     * finished (false).
     */
    internal val _uploadingPhoto = MutableStateFlow<Boolean?>(null)
    val uploadingPhoto = _uploadingPhoto

    internal val _photoError = MutableStateFlow<String?>(null)
    val photoError = _photoError

    internal val _deleteError = MutableStateFlow<String?>(null)
    val deleteError = _deleteError

    /**
     * Read on every access, so this always follows the repository's current membershipErrorFlow.
     */
    val userFlow get() = userRepository.membershipErrorFlow

    fun deleteAccount(username: String) {
        viewModelScope.launch(block = ProfileSettingsViewModelDeleteAccountClosure(this, username))
    }

    fun updatePhoto(uri: Uri) {
        // Whether a photo already exists is read here on the caller's thread, before the upload
        // coroutine starts, so a profile update that lands during the upload cannot change it.
        val hasPhoto = userFlow.value?.photo != null
        viewModelScope.launch(
            Dispatchers.IO,
            block = ProfileSettingsViewModelUpdatePhotoClosure(this, uri, hasPhoto),
        )
    }
}
