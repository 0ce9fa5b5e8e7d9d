package cc.frontrow.creator.ui.authentication

import analytics.AnalyticsEvent
import analytics.EventsTracker
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.SelectingFlowCollector
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementState
import country.Country
import frontrow.channel.model.BirthdayConfirmation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Delegates AgeRequirementState to the injected manager, so its members are callable on this view
 * model directly.
 */
class AuthViewModel(
    internal val userAuthRepository: UserAuthRepository,
    internal val eventsTracker: EventsTracker,
    internal val channelRepository: ChannelRepository,
    private val birthdayConfirmationManager: AgeRequirementState,
) : ViewModel(),
    AgeRequirementState by birthdayConfirmationManager {
    // Channel display name, empty when the channel has none
    val name = SelectingFlowCollector(channelRepository.getChannel(), 4)

    /**
     * Stays empty until loadCountries fills it; observers should handle an empty list.
     */
    internal val _countries = MutableStateFlow<List<Country>>(emptyList())
    val countries: StateFlow<List<Country>> = _countries
    /**
     * Starts with United States preselected so the dial code has a value before loadCountries
     * completes.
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
        // Runs in viewModelScope, so an in-flight login is cancelled when the view model is
        // cleared.
        viewModelScope.launch(block = AuthViewModelTryLogInClosure(this, userName, password))
    }

    fun trySignUp(
        userName: String,
        email: String,
        password: String,
        birthDate: String?,
        acceptsTerms: Boolean,
        region: String,
        countryCode: String?,
        notificationOptIn: Boolean?,
    ) {
        // Arguments are passed in the closure's constructor order, which differs from this
        // method's parameter order for some calls.
        viewModelScope.launch(
            block = AuthViewModelTrySignUpClosure(
                this,
                userName,
                email,
                password,
                birthDate,
                acceptsTerms,
                region,
                countryCode,
                notificationOptIn,
            ),
        )
    }

    fun tryResetPassword(email: String) {
        viewModelScope.launch(block = AuthViewModelTryResetPasswordClosure(this, email))
    }

    /**
     * Null until a birthday is confirmed.
     */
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
        // The closure takes providerId and code before email and username; keep this order if the
        // signature changes.
        viewModelScope.launch(
            block = AuthViewModelAuthenticateClosure(
                this,
                providerId,
                code,
                email,
                username,
                isLoginMode,
                selectedCountry,
                notificationOptIn,
            ),
        )
    }

    fun loadCountries(context: Context) {
        // The context is captured by a coroutine in viewModelScope; it stays referenced until
        // loading finishes or the scope is cancelled.
        viewModelScope.launch(block = AuthViewModelLoadCountriesClosure(context, this))
    }

    fun trackEvent(event: AnalyticsEvent) {
        this.eventsTracker.track(event)
    }
}
