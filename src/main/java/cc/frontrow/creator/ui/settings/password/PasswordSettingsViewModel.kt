package cc.frontrow.creator.ui.settings.password

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import resource.AgeVerificationState

class PasswordSettingsViewModel(
    private val userRepository: UserProfileRepositoryImpl,
    private val eventsTracker: EventsTracker,
) : ViewModel() {

    /**
     * The state starts as null, which stands for no result yet rather than a loading or failed
     * value.
     */
    private val mutableState = MutableStateFlow<AgeVerificationState<Unit>?>(null)
    val state = mutableState
}
