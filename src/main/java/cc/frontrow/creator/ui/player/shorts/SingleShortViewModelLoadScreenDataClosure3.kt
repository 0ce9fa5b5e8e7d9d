/*
 * Prepares one short's screen data in order. It copies the comment position and like flags into
 * the view model and resolves locked content data. For locked items it caches the trickplay
 * sprites, then waits 250 ms and replaces uiState with an invalidation trigger wrapping the mapped
 * video item.
 */
package cc.frontrow.creator.ui.player.shorts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import playerstate.InvalidatePageContainerItemsTrigger

internal class SingleShortViewModelLoadScreenDataClosure3(
    private val viewModel: SingleShortViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentItem = viewModel.contentItem
        viewModel.setCommentsPosition(contentItem.commentsPosition)
        viewModel.updateFlags(contentItem.liked, contentItem.likeable)

        // Unlocked items get no locked content data; otherwise the item's own data is used, falling
        // back to a repository lookup.
        val lockedContentData = if (!contentItem.isLocked) {
            null
        } else {
            // The repository lookup suspends and runs only when a locked item carries no data of
            // its own.
            contentItem.lockedContentData ?: viewModel.videoRepository.getLockedContentDataForItem(
                videoId = contentItem.contentId,
                videoType = contentItem.contentType
            )
        }

        if (contentItem.isLocked) {
            viewModel.spriteSheetCachingManager.cache(contentItem.trickplay)
        }

        // Runs after the lookup and caching, so uiState changes once everything is resolved.
        delay(250)

        // The copy overrides the mapped item's lockedContentData with the resolved value, which is
        // null for unlocked items.
        viewModel.uiState.update {
            InvalidatePageContainerItemsTrigger(
                viewModel.playerStateMapper
                    .toVideoItem(contentItem)
                    .copy(lockedContentData = lockedContentData)
            )
        }
    }
}
