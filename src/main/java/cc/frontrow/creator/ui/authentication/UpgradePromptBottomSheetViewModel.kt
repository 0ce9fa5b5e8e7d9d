/*
 * Exposes the current channel's welcome video URLs and reviews, read once when the view model is
 * built, so later channel changes are not reflected.
 */
package cc.frontrow.creator.ui.authentication

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.model.review.Review
import cc.frontrow.creator.data.repository.ChannelRepository

class UpgradePromptBottomSheetViewModel(
    channelRepository: ChannelRepository,
) : ViewModel() {
    val welcomeVideoUrl =
        channelRepository.getChannel().value?.welcomeVideo?.url
    val welcomeVideoThumbnailUrl =
        channelRepository.getChannel().value?.welcomeVideo?.thumbnailUrl
    /**
     * A missing channel or null reviews gives an empty list.
     */
    val reviews: List<Review> =
        channelRepository.getChannel().value?.reviews.orEmpty()
}
