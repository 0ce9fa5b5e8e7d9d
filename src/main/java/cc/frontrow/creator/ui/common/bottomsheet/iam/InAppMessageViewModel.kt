package cc.frontrow.creator.ui.common.bottomsheet.iam

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.ChannelRepository
import telemetry.AnalyticsTracker

/**
 * Holds only the tracker and repository; the handlers reach through it and launch confirmations in
 * its viewModelScope.
 */
class InAppMessageViewModel(
    val tracker: AnalyticsTracker,
    val channelRepository: ChannelRepository
) : ViewModel()
