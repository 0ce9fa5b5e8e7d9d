/*
 * Holds the tracker and channel repository that InAppMessageActionHandler reads.
 */
package cc.frontrow.creator.ui.common.bottomsheet.iam

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.ChannelRepository
import analytics.EventsTracker

class InAppMessageBottomSheetViewModel(
    val tracker: EventsTracker,
    val channelRepository: ChannelRepository
) : ViewModel()
