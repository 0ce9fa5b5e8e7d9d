/*
 * Drives a single sign-on screen by building its item list once from the channel's auth providers
 * and running a provider login when the screen asks for one. attemptAuthProviderLogin raises
 * isLoading for the whole attempt. New users are handed on through authRequestEvents. Existing
 * users are logged in and reported through loginSuccessEvents, and failures are sent to
 * errorEvents. languageState is collected eagerly so its latest value can be attached to the
 * sign-in analytics event.
 */
package cc.frontrow.creator.ui.authentication.sso

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRequestEvent
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.exception.LocalizedServerError
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.rudder.events.UserSignInCompleted
import cc.frontrow.creator.data.rudder.events.api.UserSignInFailedEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SSOViewModel(
    private val channelRepository: ChannelRepository,
    internal val authRepository: UserAuthRepository,
    private val authType: SSOAuthType,
    contentMapper: SSOContentMapper,
    internal val eventsTracker: EventsTracker,
    languageRepository: LanguageRepository,
) : ViewModel() {

    /**
     * With no replay or buffer, an emission made while nothing collects is dropped, and emit
     * suspends until every active collector receives it. The screen must therefore be collecting
     * before a login attempt ends.
     */
    val loginSuccessEvents = MutableSharedFlow<Boolean>()

    val authRequestEvents = MutableSharedFlow<AuthRequestEvent>()

    /**
     * Reads the channel's current value once, at construction, so later channel changes do not
     * alter the list. Providers that pass the filter closure are mapped through contentMapper in
     * their original order.
     */
    private val rawScreenItems =
        channelRepository.getChannel().value.authProviders.asSequence()
            .filter(SSOScreenContentProviderInvokeSsoAuthItemsClosure)
            .map(SSOScreenContentProviderInvokeSsoAuthItemsClosure2(contentMapper))
            .toList()

    /**
     * Two shown providers give five items: both providers, then the spacer, the separator and the
     * e-mail item. With no providers there are only two items. Collectors may see DEFAULT before
     * this single value arrives.
     */
    val screenItems =
        flowOf(
            SSOAuthScreenContent(
                authListItems = buildList {
                    addAll(rawScreenItems)
                    // The spacer only separates provider buttons from the separator, so it is left
                    // out when no provider is shown. The separator and the e-mail option are always added.
                    if (rawScreenItems.isNotEmpty()) add(SsoSpacerItem)
                    add(SsoSeparatorItem)
                    add(EmailAuthItem)
                },
                ssoAuthType = authType,
                screenTitleRes = when (authType) {
                    SSOAuthType.LOGIN -> R.string.login_face_to_face_title_login
                    SSOAuthType.REGISTER -> R.string.login_face_to_face_title_register
                },
                screenSubtitleRes = when (authType) {
                    SSOAuthType.LOGIN -> R.string.login_with_phone_number_login_title
                    SSOAuthType.REGISTER -> R.string.login_with_phone_number_signup_title
                },
            ),
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SSOAuthScreenContent.DEFAULT,
        )

    val ssoAuthType: SSOAuthType get() = authType

    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading

    val errorEvents = MutableSharedFlow<SsoError?>()

    /**
     * Until the repository emits, the stateIn initial value is what reaches the sign-in analytics
     * event.
     */
    val languageState =
        languageRepository.getSelectedLanguageCodeFlow().stateIn(viewModelScope, SharingStarted.Eagerly, "")

    init {
        viewModelScope.launch(block = SSOViewModelClosure(this))
    }

    suspend fun attemptAuthProviderLogin(authCode: String, selectedProviderId: String, isNewUser: Boolean) {
        Timber.d("authCode: %s, selectedProviderId: %s, isNewUser: %s", authCode, selectedProviderId, isNewUser)
        // Loading is raised before the fixed wait and the provider-name lookup, so the screen
        // shows it for that whole time.
        _isLoading.update { true }
        delay(1250L)

        val providerName = channelRepository.getItemTextById(selectedProviderId)
        try {
            // No repository login happens for a new user; the request, marked for phone binding,
            // is left to whoever collects authRequestEvents.
            if (isNewUser) {
                authRequestEvents.emit(AuthRequestEvent(authCode, selectedProviderId, isBindWithPhone = true))
            } else {
                authRepository.authProviderLogin(selectedProviderId, authCode)
                channelRepository.fetchTriggers()
                eventsTracker.track(
                    UserSignInCompleted(
                        authenticationProvider = providerName,
                        language = languageState.value,
                    ),
                )
                // Success is emitted last, so collectors see it only after the login, the trigger
                // fetch and the tracking have all finished.
                loginSuccessEvents.emit(true)
            }
        } catch (e: LocalizedServerError) {
            Timber.e(e.message)
            errorEvents.emit(LocalizedError(e.message.toString()))
            eventsTracker.track(
                UserSignInFailedEvent(
                    reason = e.message,
                    authenticationProvider = providerName,
                ),
            )
        } catch (e: Exception) {
            Timber.e(e, "error authenticating with provider %s and code %s", selectedProviderId, authCode)
            eventsTracker.track(
                UserSignInFailedEvent(
                    reason = e.message,
                    authenticationProvider = providerName,
                ),
            )
            errorEvents.emit(UnknownSsoError)
        } finally {
            // Clears loading after either branch completes or after either handled error.
            _isLoading.update { false }
        }
    }
}
