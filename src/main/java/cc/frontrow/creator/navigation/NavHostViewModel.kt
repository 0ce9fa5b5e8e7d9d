package cc.frontrow.creator.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.OnboardingRepository
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.util.mapState
import cc.frontrow.creator.domain.usecases.FeatureFlagsDependencies
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementState
import cc.frontrow.creator.ui.details.ContentDetailsData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Holds the content-details selection for the nav host, restores it from SavedStateHandle on
 * creation, and exposes refresh triggers for page screens. Age-requirement members are forwarded
 * to the injected manager.
 */
class NavHostViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val userProfileRepository: UserProfileRepositoryImpl,
    private val contentDetailsSavedStateHandle: SavedStateHandle,
    private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
    private val checkWhetherToShowSSOUseCase: FeatureFlagsDependencies,
    private val userAuthRepository: UserAuthRepository,
    private val channelRepository: ChannelRepository,
    val extensionsRepository: ExtensionsRepository,
    private val manager: AgeRequirementState,
) : ViewModel(), AgeRequirementState by manager {
    private var inAppMessageJob: Job? = null

    /** The upsell whose sheet an app link opened, until the sheet is dismissed. */
    val upsellSheet = MutableStateFlow<Upsell?>(null)

    private val pendingDetailsState: MutableStateFlow<ContentDetailsState?> = MutableStateFlow(null)

    private val pendingDetailsFlow: StateFlow<ContentDetailsState?> = pendingDetailsState

    /** The content whose details (and player) are open, if any. */
    val openMedia: StateFlow<ContentDetailsState?> = pendingDetailsFlow

    /**
     * Read once, when the nav host is built: the start destination is home once onboarding was
     * completed on this device, onboarding otherwise.
     */
    val onboardingComplete: Boolean = runBlocking { onboardingRepository.getOnboardingComplete() }

    private val refreshOnBackTrigger = NavigationViewModelStoreOwner(1)
    private val clearTrigger = NavigationViewModelStoreOwner(0)

    val userProfileState =
        userProfileRepository.userProfile
            .mapState { it != null }

    /**
     * Restores pending details only when both saved keys are present; a half-written pair is
     * ignored rather than shown.
     */
    init {
        val containerId: String? = contentDetailsSavedStateHandle["parent_destination"]

        val details: ContentDetailsData? = contentDetailsSavedStateHandle["content_details_saved_state"]

        if (containerId != null && details != null) {
            setContentDetails(details, containerId)
        }
    }

    /**
     * Builds a flow that emits true each time targetRoute is reached from one of refreshOnBackFrom
     * while no content details are pending.
     */
    fun createRefreshPageItemsTrigger(
        navDestinationTransitionFlow: StateFlow<NavDestinationTransition?>,
        targetRoute: String,
        refreshOnBackFrom: List<String>,
    ): Flow<Boolean> {
        // Reads the current transition once, before collection, to decide whether the first
        // combined value is stale.
        val transition = navDestinationTransitionFlow.value
        val previousRoute = transition?.previousDestination?.route
        val currentRoute = transition?.currentDestination?.route
        // The initial emission is kept only when the target was just reached back from a refreshing screen
        val captureNavDestAfter =
            currentRoute != targetRoute || previousRoute !in refreshOnBackFrom
        // A pending details selection suppresses the refresh, so returning to the target while
        // details are open never triggers it.
        return combine(navDestinationTransitionFlow, pendingDetailsFlow) { destinationTransition, details ->
            details == null &&
                destinationTransition?.currentDestination?.route == targetRoute &&
                destinationTransition?.previousDestination?.route in refreshOnBackFrom
        }
            .distinctUntilChanged()
            .drop(if (captureNavDestAfter) 1 else 0)
            .filter { it }
    }

    /**
     * Clears both stores and the saved details so nothing survives into a new ViewModel instance.
     */
    override fun onCleared() {
        super.onCleared()
        clearTrigger.store.clear()
        clearSavedState()
    }

    /**
     * Removes every key in the handle, not just the two details keys, so any other saved entries
     * are lost too.
     */
    fun clearSavedState() {
        contentDetailsSavedStateHandle.keys().forEach { contentDetailsSavedStateHandle.remove<Any>(it) }
        refreshOnBackTrigger.store.clear()
    }

    /** Whether TV sign-in links are taken (the "tv-auth" flag). */
    suspend fun isTvAuthEnabled(): Boolean = featureFlagsRepository.getBoolVariation("tv-auth").value == true

    fun isInAppPurchasesEnabled(): Boolean {
        return featureFlagsRepository.observeVariation("in-app-purchases").value == true
    }

    /**
     * Persists the selection in SavedStateHandle before publishing it, so a restored instance sees
     * the same content.
     */
    fun setContentDetails(data: ContentDetailsData, parentDestination: String) {
        // Reset saved state when different content is set
        pendingDetailsState.value
            ?.let { it.item.contentId != data.contentId || it.item.contentType != data.contentType }
            ?.let { if (it) clearSavedState() }

        // These keys must match the ones read in init.
        contentDetailsSavedStateHandle["content_details_saved_state"] = data
        contentDetailsSavedStateHandle["parent_destination"] = parentDestination

        pendingDetailsState.value = ContentDetailsState(data, parentDestination)
    }

    fun completeOnboarding() {
        viewModelScope.launch { onboardingRepository.setOnboardingComplete() }
    }

    /** The app came to the foreground: in-app messages may be due. */
    fun onActivityStarted() {
        fetchInAppMessageTriggers()
    }

    /** Single sign-on is offered (before the e-mail forms) when the "social-auth" flag is on and the channel has a provider. */
    fun shouldShowSSO(): Boolean =
        checkWhetherToShowSSOUseCase.featureFlagsRepository.observeVariation("social-auth").value == true &&
            checkWhetherToShowSSOUseCase.channelRepository.getChannel().value.authProviders.isNotEmpty()

    /** The signed-in user is blocked by the channel's age requirement (isError) until a birthday passes it. */
    val ageRequirementShown: StateFlow<Boolean> = userProfileRepository.userProfile.mapState { isError }

    fun startSSOFlow(
        authCode: String?,
        selectedProviderId: String?,
        isPromotionalCodeEnabled: Boolean,
    ) {
        Timber.d("selectedProviderId: %s", selectedProviderId)
        if (authCode != null && selectedProviderId != null) {
            viewModelScope.launch {
                userAuthRepository.signInWithSso(authCode, selectedProviderId, isPromotionalCodeEnabled)
            }
        }
    }

    /**
     * Only one fetch runs at a time; a new call cancels an active one before starting again.
     */
    fun fetchInAppMessageTriggers() {
        if (inAppMessageJob?.isActive == true) inAppMessageJob?.cancel()
        inAppMessageJob = viewModelScope.launch { channelRepository.fetchTriggers() }
    }
}
