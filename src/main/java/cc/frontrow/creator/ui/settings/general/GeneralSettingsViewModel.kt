/*
 * Holds the general settings screen state as state flows and runs profile operations in
 * viewModelScope. Profile update, verification email and account deletion all go through request,
 * which moves their state flow from IsLoading to Success or Error. dropScreenStates sets those
 * three back to null once the UI has handled them. onInputChanged compares the typed names with
 * the stored profile to drive hasUnsavedProfileChanges.
 */
package cc.frontrow.creator.ui.settings.general

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.ui.common.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GeneralSettingsViewModel(
    private val userRepository: UserProfileRepository,
    private val eventsTracker: EventsTracker,
) : ViewModel() {
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    val userProfile: StateFlow<UserProfile?> = userRepository.userProfile

    private val _hasUnsavedProfileChanges = MutableStateFlow(false)
    val hasUnsavedProfileChanges: StateFlow<Boolean> = _hasUnsavedProfileChanges

    private val _verifyEmailState = MutableStateFlow<ScreenState<Boolean>?>(null)
    val verifyEmailState: StateFlow<ScreenState<Boolean>?> = _verifyEmailState

    private val _updateProfileState = MutableStateFlow<ScreenState<Boolean>?>(null)
    val updateProfileState: StateFlow<ScreenState<Boolean>?> = _updateProfileState

    private val _deleteAccountState = MutableStateFlow<ScreenState<Boolean>?>(null)
    val deleteAccountState: StateFlow<ScreenState<Boolean>?> = _deleteAccountState

    private val _saveError = MutableStateFlow<String?>(null)
    val saveError: StateFlow<String?> = _saveError

    /**
     * The unsaved flag clears only after the repository update returns. If it throws, the flag
     * stays true and the state becomes Error.
     */
    fun updateProfile(firstName: String, lastName: String) = request(_updateProfileState) {
        userRepository.updateProfile(firstName = firstName, lastName = lastName)
        _hasUnsavedProfileChanges.value = false
        true
    }

    /** The fields differ from the saved profile: the save button is enabled. */
    fun onInputChanged(firstName: String, lastName: String) {
        // With no profile, both names are compared against empty strings. For example, "Ann" and
        // "" against a null profile gives true.
        val profile = userProfile.value
        _hasUnsavedProfileChanges.value =
            firstName != profile?.givenName.orEmpty() || lastName != profile?.familyName.orEmpty()
    }

    fun sendVerificationEmail() = request(_verifyEmailState) { userRepository.sendEmailVerificationLink() }

    fun deleteAccount() = request(_deleteAccountState) { userRepository.deleteAccount() }

    /** Reloads the profile, so a confirmed email shows as verified. */
    fun checkEmailVerification() {
        // Failures are caught and dropped, and no screen state changes, so a failed reload leaves
        // the old profile shown.
        viewModelScope.launch { runCatching { userRepository.fetchUserProfile() } }
    }

    fun dropScreenStates() {
        _verifyEmailState.value = null
        _updateProfileState.value = null
        _deleteAccountState.value = null
    }

    /**
     * Each call starts a new coroutine that overwrites the given state. An exception with a null
     * message becomes Error("", throwable).
     */
    private fun request(state: MutableStateFlow<ScreenState<Boolean>?>, block: suspend () -> Boolean) {
        viewModelScope.launch {
            state.value = ScreenState.IsLoading
            state.value = runCatching { block() }.fold(
                onSuccess = { ScreenState.Success(it) },
                onFailure = { ScreenState.Error(it.message.orEmpty(), it) },
            )
        }
    }
}
