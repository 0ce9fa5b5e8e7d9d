/*
 * Polls the repository for dynamic info every 30 seconds while the scope is active, then pushes
 * the info, like count and badge state into the view model.
 */
package cc.frontrow.creator.ui.content_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class DynamicInfoLoop(private val viewModel: AbstractDetailsViewModel) {

    suspend fun CoroutineScope.loop() {
        while (isActive) {
            // The wait comes before each fetch, so the first request goes out 30 seconds after the
            // loop starts.
            delay(30000)
            // A failed fetch is dropped and tried again on the next tick.
            runCatching {
                viewModel.contentRepository.getDynamicInfo(viewModel.contentId)
            }.onSuccess { dynamicInfo ->
                viewModel.updateDynamicInfo(dynamicInfo)
                viewModel.updateLikeCount(dynamicInfo.likeCount)
                // With no content item loaded, badges fall back to count 0 and hidden.
                val badgeVisible = viewModel.contentItemState.value?.isBadgeVisible() ?: false
                viewModel.updateBadges(
                    viewModel.contentItemState.value?.badgeCount() ?: 0,
                    badgeVisible
                )
            }
        }
    }
}
