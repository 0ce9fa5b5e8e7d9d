/*
 * Exposes the settings menu's state and actions. The stored user profile comes straight from the
 * profile repository. Two feature flags become state flows that start as false and are collected
 * eagerly in viewModelScope. Snoozing the membership error runs in a viewModelScope coroutine, and
 * settings screen events go straight to the events tracker.
 */
package cc.frontrow.creator.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventsTracker
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.rudder.events.SettingsScreenEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsMenuViewModel(
    private val eventsTracker: EventsTracker,
    private val userProfileRepository: UserProfileRepository,
    channelRepository: ChannelRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
) : ViewModel() {
    /**
     * Read once, from the channel's value at construction, so later channel changes don't update
     * it.
     */
    private val isMember = channelRepository.getChannel().value.usesDonations

    val userProfile = userProfileRepository.userProfile

    fun snoozeMembershipError() {
        viewModelScope.launch { userProfileRepository.snoozeMembershipError() }
    }

    fun track(event: SettingsScreenEvent) {
        eventsTracker.track(event)
    }

    /**
     * Because sharing is Eagerly, the flag is collected from construction and reads false until
     * the first variation arrives.
     */
    val inAppPurchasesEnabled = featureFlagsRepository.observeVariation("in-app-purchases")
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val purchaseHistoryEnabled = featureFlagsRepository.observeVariation("purchase-history")
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
