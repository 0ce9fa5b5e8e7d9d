/*
 * Turns the current player item, comment count, like state and download state into the default
 * detail sections and writes them to the view model's result store in one update. Livestream items
 * get a plain livestream comments item, while other items get a comments item tied to the replies
 * flow.
 */
package cc.frontrow.creator.ui.details

import download.DownloadState
import mediacontent.MediaContentMenuState
import app.player.model.DescriptionItem
import app.player.model.LikeState
import player.LivestreamCommentsItem
import app.player.model.LivestreamItem
import app.player.model.MenuItem2
import app.player.model.PlayerItem
import app.player.model.ProductItem
import app.player.model.TitleItem
import app.player.model.WithReplies

internal class AbstractDetailsViewModelObserveDefaultSectionUpdatesClosure2(
    private val viewModel: AbstractDetailsViewModel
) : suspend (PlayerItem, Int, LikeState, DownloadState) -> Unit {

    override suspend fun invoke(
        item: PlayerItem,
        commentsCount: Int,
        likesState: LikeState,
        downloadState: DownloadState
    ) {
        val livestream = item is LivestreamItem
        // merchandise() is read once and reused for both the menu's merchandise flag and the
        // product section.
        val merchandiseItems = item.merchandise()

        val commentsItem = if (livestream) {
            LivestreamCommentsItem(commentsCount)
        } else {
            WithReplies(
                commentsCount = commentsCount,
                commentRepliesItem = viewModel.comments.repliesFlow(),
            )
        }

        // All five sections go in one update call; the product section takes only the first
        // merchandise entry, or null when the list is empty.
        viewModel.resultStore.update(
            TitleItem(item.title()),
            MenuItem2(
                MediaContentMenuState(
                    isLiked = likesState.isLiked,
                    numberOfLikes = likesState.likesCount,
                    numberOfComments = commentsCount,
                    isLiveStream = livestream,
                    hasMerchandise = merchandiseItems.isNotEmpty(),
                    contentDownloadState = downloadState
                )
            ),
            DescriptionItem(item, false),
            ProductItem(merchandiseItems.firstOrNull()),
            commentsItem
        )
    }
}
