package cc.frontrow.creator.ui.settings.general

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import profile.UserProfile

class GeneralSettingsViewModel(
    private val userRepository: UserProfileRepositoryImpl,
    private val eventsTracker: EventsTracker,
) : ViewModel() {
    /**
     * loading and saveError only have their starting values here; updateProfile does not write to
     * them.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _profile = MutableStateFlow<UserProfile?>(null)
    val profile: StateFlow<UserProfile?> = _profile

    private val _saveError = MutableStateFlow<String?>(null)
    val saveError: StateFlow<String?> = _saveError

    /**
     * The call is fire-and-forget in viewModelScope; clearing the view model cancels an unfinished
     * save.
     */
    fun updateProfile(firstName: String, lastName: String, email: String) {
        viewModelScope.launch {
            userRepository.updateProfile(firstName, lastName, email)
        }
    }
}
