/*
 * Builds the home screen state from the feature flags and the signed-in profile. When both allow
 * it, activity center data is refreshed first; the channel and home items are then composed into
 * HomeUiState.
 */
package cc.frontrow.creator.ui.main

import cc.frontrow.creator.data.repository.ChannelRepository
import featureflags.FeatureFlagItem
import logging.AppLogger
import profile.UserProfile

class MainViewModelMainStateClosure(
    private val viewModel: MainViewModel,
    private val channelRepository: ChannelRepository,
) : suspend (List<FeatureFlagItem>, UserProfile?) -> HomeUiState {
    override suspend fun invoke(
        featureFlags: List<FeatureFlagItem>,
        profile: UserProfile?,
    ): HomeUiState {
        // Needs a flag with id activity-center that is also enabled; a disabled flag or a missing
        // id yields false.
        val isShowActivityCenterEnabled = featureFlags.any { it.id == "activity-center" && it.enabled }
        val shouldFetchActivityCenterData = isShowActivityCenterEnabled && profile != null
        if (shouldFetchActivityCenterData) {
            try {
                viewModel.activityCenterRepository.refresh()
            } catch (error: Exception) {
                AppLogger.e("error retrieving activity center information", error)
            }
        }
        val isAuthenticated = profile != null
        val channel = channelRepository.channel.value
        val items =
            viewModel.buildHomeItems(
                assets = channelRepository.channel.value.assets,
                user = profile,
                isActivityCenterVisible = shouldFetchActivityCenterData,
                featureFlags = featureFlags,
            )
        return HomeUiState(
            channel = channel,
            isAuthenticated = isAuthenticated,
            items = items,
        )
    }
}
