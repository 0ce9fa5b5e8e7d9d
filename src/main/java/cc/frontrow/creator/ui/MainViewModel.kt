/*
 * Holds the home screen's state for the UI as a StateFlow carrying the channel, logged-in status
 * and the ordered tab list. State starts from the channel repository's current value, logged out,
 * with default tabs. An init coroutine then rebuilds the tabs whenever the user profile or the
 * "activity-center" flag emits, and every tab list goes through channelTabs. Other entry points
 * launch logout, forward screen events and build the donation URL query suffix from language,
 * user, country and device values.
 */
package cc.frontrow.creator.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.model.Asset
import cc.frontrow.creator.data.model.channel.BasicChannel
import cc.frontrow.creator.data.model.channel.ChannelAssetType
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.DeviceRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepository
import cc.frontrow.creator.domain.use_cases.LogoutUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEventsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class MainViewModel(
    channelRepository: ChannelRepository,
    private val userProfileRepository: UserProfileRepository,
    private val logoutUseCase: LogoutUseCase,
    private val screenEventsUseCase: ScreenEventsUseCase,
    private val languageRepository: LanguageRepository,
    private val deviceRepository: DeviceRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val activityCenterRepository: ActivityCenterRepository,
) : ViewModel() {

    /**
     * Precondition: the channel repository must already hold a BasicChannel, since the cast fails
     * otherwise.
     */
    private val _mainState = MutableStateFlow(
        MainState(
            channel = channelRepository.getChannel().value as BasicChannel,
            userLoggedIn = false,
            tabs = channelTabs((channelRepository.getChannel().value as BasicChannel).assets),
        ),
    )
    val mainState: StateFlow<MainState> = _mainState

    init {
        viewModelScope.launch {
            // combine waits for a first value from both the profile and flag flows, then re-runs
            // on each change of either; a null or false flag becomes false.
            userProfileRepository.userProfile.combine(featureFlagsRepository.observeVariation("activity-center")) { profile, flag ->
                profile to (flag == true)
            }.collect() { (it, activityCenterFlag) ->
                // Logged-in status follows the profile flow: any non-null profile counts as logged
                // in, null as logged out.
                // The activity centre is for a signed-in user with the "activity-center" flag on; its
                // counts are fetched first, and a failed fetch is logged and the tabs still built.
                val activityCenterVisible = it != null && activityCenterFlag
                if (activityCenterVisible) {
                    try {
                        // The refresh runs before the state update below, so the activity tab is
                        // added only after the fetch ends or fails.
                        activityCenterRepository.refresh()
                    } catch (error: Exception) {
                        Timber.e(error, "error retrieving activity center information")
                    }
                }
                // copy keeps the initial channel, so tabs are always rebuilt from that channel's
                // assets; a profile role with admin access adds the shorts tab.
                _mainState.value = _mainState.value.copy(
                    userLoggedIn = it != null,
                    tabs = channelTabs(_mainState.value.channel.assets, activityCenterVisible, it?.role?.hasAdminAccess() == true),
                )
            }
        }
    }

    fun onLogout() {
        viewModelScope.launch {
            logoutUseCase()
        }
    }

    /**
     * Calls the use case directly, with no coroutine, unlike onLogout.
     */
    fun trackScreenStartEvent(event: ScreenEvent) {
        screenEventsUseCase(event)
    }

    /**
     * Starts from the default list: a DONATE_URL asset inserts DONATION at index 1, then ACTIVITY
     * and CREATE_SHORT are appended in that order. For example, [A, B] with a donation asset and
     * both flags set becomes [A, DONATION, B, ACTIVITY, CREATE_SHORT]. A null asset list adds no
     * donation tab.
     */
    private fun channelTabs(assets: List<Asset>?, activityCenterVisible: Boolean = false, createsShorts: Boolean = false): List<HomeScreenTab> {
        val defaultTabs = HomeScreenTab.default().toMutableList()
        assets?.firstOrNull { it.type == ChannelAssetType.DONATE_URL }?.let {
            defaultTabs.add(1, HomeScreenTab.DONATION)
        }
        if (activityCenterVisible) defaultTabs.add(HomeScreenTab.ACTIVITY)
        // A channel admin uploads shorts from the last tab.
        if (createsShorts) defaultTabs.add(HomeScreenTab.CREATE_SHORT)
        return defaultTabs
    }

    fun donateUrlQuerySuffix(): String {
        // Generate the suffix starting with `?`, omitting any null values.
        // Expected result = ?key1=value1&key2=value2&key3=value

        // Include the language in the request if needed.
        val languageCode = languageRepository.getSelectedLanguageCode()
        // Lower-cases the code and swaps underscores for hyphens, so "pt_BR" becomes "pt-br".
        val urlLanguage = languageCode?.lowercase()?.replace('_', '-')
        val language = urlLanguage?.let { "language=$it&" } ?: ""

        // Include the user ID in the request, if the user exists.
        val userId = userProfileRepository.userProfile.value?.userId
        val user = userId?.let { "userId=$it&" } ?: ""

        val countryCode = deviceRepository.getDeviceCountryCode()
        val country = countryCode?.let { "country=$it&" } ?: ""

        // Include the user's device ID.
        val deviceId = deviceRepository.getDeviceId()
        // Only the device part has no trailing ampersand, so with a null device ID the result ends
        // in "&", and with every value null it is just "?".
        val device = deviceId?.let { "deviceId=$it" } ?: ""

        return "?$language$user$country$device"
    }

    data class MainState(
        val channel: BasicChannel,
        val userLoggedIn: Boolean = false,
        val tabs: List<HomeScreenTab> = HomeScreenTab.default(),
    ) {
        /**
         * Uses the same first DONATE_URL match as channelTabs; returns null if assets are null,
         * none match, or that asset's url is null.
         */
        fun getDonationUrl(): String? {
            return channel.assets
                ?.firstOrNull { it.type == ChannelAssetType.DONATE_URL }
                ?.url
        }
    }
}
