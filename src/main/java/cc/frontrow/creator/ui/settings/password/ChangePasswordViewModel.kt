/*
 * Runs a password change in viewModelScope and exposes its progress as a nullable ScreenState
 * flow. resetPassword emits IsLoading, calls userRepository.changePassword, then emits either
 * Success with the returned Boolean or Error with the thrown cause. dropScreenStates sets the flow
 * back to null so a collector can clear a result it has already handled.
 */
package cc.frontrow.creator.ui.settings.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.ui.common.ScreenState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class ChangePasswordViewModel(
    val userRepository: UserProfileRepository
) : ViewModel() {

    /**
     * A null value means there is no request to report, either because none has started yet or
     * because the last result was dropped.
     */
    private val _updatePasswordState = MutableStateFlow<ScreenState<Boolean>?>(null)
    val updatePasswordState: StateFlow<ScreenState<Boolean>?>
        get() = _updatePasswordState

    fun resetPassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            _updatePasswordState.emit(ScreenState.IsLoading)
            runCatching {
                userRepository.changePassword(
                    oldPassword = oldPassword,
                    newPassword = newPassword,
                )
            }.onSuccess {
                _updatePasswordState.emit(value = ScreenState.Success(value = it))
            }.onFailure {
                // The message is left empty; the thrown exception travels in cause instead.
                _updatePasswordState.emit(ScreenState.Error(message = "", cause = it))
            }
        }
    }

    fun dropScreenStates() {
        // This is a direct value assignment, so it works outside a coroutine. StateFlow skips
        // equal values, so clearing an already-null state emits nothing.
        _updatePasswordState.value = null
    }
}
