package cc.frontrow.creator.ui.tvlogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.frontrow.creator.data.model.exception.HttpException
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.rudder.events.TVAuthCodeSubmitted

import analytics.EventsTracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class TvLoginViewModel(
    val tvSessionId: String,
    private val pairingCode: String,
    channelRepository: ChannelRepository,
    private val authRepository: UserAuthRepository,
    private val eventsTracker: EventsTracker
) : ViewModel() {

    internal val uiState: MutableStateFlow<LoginCodeState> = MutableStateFlow(LoginCodeStateDefaults.initial)
    val uiStateFlow: StateFlow<LoginCodeState> = uiState

    /**
     * Read once when the view model is built; later channel changes are not reflected here.
     */
    val channelName: String? = channelRepository.getChannel().value?.displayName

    init {
        viewModelScope.launch(block = TvLoginViewModelSetupScreenClosure(this))
    }

    /**
     * Runs in the view model's scope, so the submit ends when the view model is cleared rather than
     * the screen. The code screen shows its progress before the code is handled.
     */
    fun onCodeSubmit(code: String) {
        viewModelScope.launch {
            uiState.value = LoginCodeStateImpl(2)
            onCodeCompleted(code)
        }
    }

    /**
     * Back to code entry, the state setup uses when no session exists.
     */
    fun onErrorHandled() {
        uiState.value = LoginCodeStateImpl(3)
    }

    /**
     * Every outcome is tracked: success reports "200", an HTTP failure its status code, and any
     * other failure the string "null".
     */
    suspend fun onCodeCompleted(code: String) {
        try {
            authRepository.tvLogin(code, pairingCode)
            uiState.value = LoginCodeStateSuccess
            eventsTracker.track(TVAuthCodeSubmitted(null, "200"))
        } catch (e: HttpException) {
            eventsTracker.track(TVAuthCodeSubmitted(e.message, e.statusCode.toString()))
            // Any rejected or failed code resets the state to LoginCodeStateImpl(1), so the user
            // can enter a new code.
            uiState.value = LoginCodeStateImpl(1)
        } catch (e: Exception) {
            uiState.value = LoginCodeStateImpl(1)
            eventsTracker.track(TVAuthCodeSubmitted(e.message, "null"))
        }
    }
}
