/*
 * Backs the authentication screens with state flows: the channel's display name, the status of the
 * latest auth request, the country list and selected country, and a selected birthday. Log-in,
 * sign-up, password reset and provider login each pass a suspend request to runAuthRequest. That
 * method moves regionState to LoadingState and then to CompleteState or ErrorState, and the UI
 * calls clearError after showing an error to set it back to null. Age-requirement members come
 * from the injected AgeRequirementState by delegation, and country loading runs in a separate
 * closure launched in viewModelScope.
 */
package cc.frontrow.creator.ui.authentication

import analytics.Event
import analytics.EventsTracker
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementState
import cc.frontrow.creator.ui_components.composable.country_picker.data.Country
import frontrow.channel.model.BirthdayConfirmation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import state.CompleteState
import state.ErrorState
import state.LoadingState
import state.ScreenState

class AuthViewModel(
    internal val userAuthRepository: UserAuthRepository,
    internal val eventsTracker: EventsTracker,
    internal val channelRepository: ChannelRepository,
    private val ageRequirementState: AgeRequirementState,
) : ViewModel(),
    AgeRequirementState by ageRequirementState {
    // Channel display name, empty when the channel has none
    val name = channelRepository.getChannel().map { it?.displayName ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * Outcome of the last sign-in, sign-up or reset request; null while none has been made.
     */
    internal val _regionState = MutableStateFlow<ScreenState<Unit>?>(null)
    val regionState: StateFlow<ScreenState<Unit>?> = _regionState

    /**
     * Called once a shown error has been shown, so it is not raised again.
     */
    fun clearError() {
        // Only an error is cleared, so a call made while a request is loading or complete leaves
        // that state in place.
        if (_regionState.value is ErrorState) _regionState.value = null
    }

    /**
     * Runs one auth request: loading while it runs, then complete, or the error with its message.
     */
    private fun runAuthRequest(request: suspend () -> Boolean) {
        // Each call launches its own coroutine, so when requests overlap, the one that finishes
        // last sets the final state.
        viewModelScope.launch {
            _regionState.value = LoadingState
            _regionState.value = try {
                // A false result gives an error with a null message, while a thrown exception
                // keeps both its message and the exception itself.
                if (request()) CompleteState else ErrorState(null)
            } catch (e: Exception) {
                ErrorState(e.message, e)
            }
        }
    }

    internal val _countries = MutableStateFlow<List<Country>>(emptyList())
    val countries: StateFlow<List<Country>> = _countries
    /**
     * The selection starts at the United States, dial code +1, before any country is picked.
     */
    internal val _selectedCountry =
        MutableStateFlow(
            Country(
                name = "United States",
                dialCode = "+1",
                code = "US",
            ),
        )
    val selectedCountry: StateFlow<Country> = _selectedCountry

    fun tryLogIn(
        userName: String,
        password: String,
    ) {
        // Success means the repository returned a non-null login result.
        runAuthRequest { userAuthRepository.login(userName, password) != null }
    }

    fun trySignUp(
        userName: String,
        email: String,
        password: String,
        phone: String?,
        acceptsTerms: Boolean,
        region: String,
        birthDate: String?,
        notificationOptIn: Boolean?,
    ) {
        runAuthRequest {
            // A null phone is sent as an empty string and a null opt-in as false, and acceptsTerms
            // is sent as meetsAgeRequirement.
            userAuthRepository.signUp(
                userName = userName,
                email = email,
                password = password,
                phone = phone ?: "",
                acceptMarketing = notificationOptIn == true,
                region = region,
                birthday = birthDate,
                meetsAgeRequirement = acceptsTerms,
            ) != null
        }
    }

    fun tryResetPassword(email: String) {
        runAuthRequest { userAuthRepository.requestResetPassword(email) }
    }

    internal val _BirthDate = MutableStateFlow<BirthdayConfirmation?>(null)
    val selectedBirthday: StateFlow<BirthdayConfirmation?> = _BirthDate

    fun authenticate(
        username: String,
        email: String?,
        isLoginMode: Boolean,
        providerId: String,
        code: String,
        selectedCountry: String?,
        notificationOptIn: Boolean?,
    ) {
        runAuthRequest {
            // The provider id is sent as the type and the code as the id; unlike sign-up, a null
            // opt-in is passed through as null.
            userAuthRepository.authProviderLogin(
                type = providerId,
                id = code,
                email = email,
                marketingOptIn = notificationOptIn,
            ) != null
        }
    }

    fun loadCountries(context: Context) {
        // The context and this view model go to the closure, and launching it in viewModelScope
        // cancels it when the view model is cleared.
        viewModelScope.launch(block = AuthViewModelLoadCountriesClosure(context, this))
    }

    fun trackEvent(event: Event) {
        this.eventsTracker.track(event)
    }
}
