/*
 * Adds an events tracker and a nullable screen state flow, starting at null, on top of
 * ChangePasswordViewModel; state is that same MutableStateFlow instance, so whoever holds state
 * can also set it.
 */
package cc.frontrow.creator.ui.settings.password

import analytics.EventsTracker
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.ui.common.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class PasswordSettingsViewModel(
    userRepository: UserProfileRepository,
    private val eventsTracker: EventsTracker,
) : ChangePasswordViewModel(userRepository) {

    private val mutableState = MutableStateFlow<ScreenState<Unit>?>(null)
    val state = mutableState
}
