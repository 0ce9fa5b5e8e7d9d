/*
 * Runs the age submission in viewModelScope and publishes its progress through submitState. That
 * state starts as null, becomes LoadingState, and ends as LoadedState(true) or as ErrorState
 * carrying the thrown error. The AgeRequirementState members are delegated to the injected
 * manager.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.UserAuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.ScreenState

class AgeRequirementViewModel(
    val manager: AgeRequirementState,
    val userAuthRepository: UserAuthRepository,
) : AgeRequirementState by manager,
    ViewModel() {
    /**
     * Kept private so only submitAge writes it, while callers observe the read-only submitState
     * view.
     */
    private val mutableSubmitState = MutableStateFlow<ScreenState<Boolean>?>(null)
    val submitState: StateFlow<ScreenState<Boolean>?> = mutableSubmitState

    /**
     * Submit age verification with profile
     */
    fun submitAge(dateOfBirth: String) {
        viewModelScope.launch {
            // At the beginning display loading
            mutableSubmitState.value = LoadingState

            // runCatching catches any exception from setBlockedByAge, so a failure becomes
            // ErrorState with an empty message instead of escaping the coroutine.
            val result = runCatching {
                userAuthRepository.setBlockedByAge(dateOfBirth)
            }

            if (result.isSuccess) {
                mutableSubmitState.value = LoadedState(true)
            }

            result.exceptionOrNull()?.let { error ->
                mutableSubmitState.value =
                    ErrorState(error = error, message = "")
            }
        }
    }
}
