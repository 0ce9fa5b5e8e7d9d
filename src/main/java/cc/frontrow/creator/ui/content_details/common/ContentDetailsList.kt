/*
 * Builds the details screen's scrolling list from the view model's state flows: the loaded item,
 * like state, comment count and up-next recommendation are each collected as Compose state, so a
 * new emission from any of them recomposes the list. Each tap becomes a ContentDetailsAction
 * passed to onAction; the list changes no state itself. Rows follow a fixed order, and the
 * description, download button, up-next row and shop rows appear only when their data is present.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.ui.content_details.ContentDetailsViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The details screen's default section: the item's title and description, then its action buttons (like with its
 * count, comments with theirs, share, download, more options), the item's up next, and the shop when it features merch.
 */
@Composable
fun ContentDetailsList(
    modifier: Modifier,
    listState: LazyListState,
    viewModel: ContentDetailsViewModel,
    onAction: (ContentDetailsAction) -> Unit,
) {
    // The item is null until the content loads, so the title falls back to empty text and rows
    // that depend on the content are skipped.
    val item by viewModel.contentItemFlow.collectAsState()
    val likeState by viewModel.details.likeState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val commentsCount by (viewModel.details.commentsManager.commentCount as StateFlow<Int>).collectAsState()
    val upNext by viewModel.details.upNext.collectAsState()
    val content = item?.content
    // Merch is read from a Video first, then a Livestream; any other content type, or null
    // content, gives an empty list, which hides both shop rows.
    val merch = (content as? Video)?.featuredMerch ?: (content as? Livestream)?.featuredMerch.orEmpty()
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { Text(text = item?.title.orEmpty(), style = MaterialTheme.typography.titleLarge) }
        // The description gets its own row only when it is non-null; an empty string still gets a
        // row.
        item?.description?.let { description -> item { Text(text = description) } }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The heart icon and the count beside it both read likeState, so a like recorded
                // elsewhere updates both on the next emission.
                IconButton(onClick = { onAction(FavouriteButtonClicked) }) {
                    Icon(
                        painter = painterResource(id = if (likeState.liked) R.drawable.ic_heart_filled else R.drawable.ic_heart),
                        contentDescription = stringResource(id = R.string.cd_like_button),
                    )
                }
                Text(text = likeState.likeCount.toString())
                // The comment count is formatted into the string as text and is used only as the
                // comment button's content description, not shown on screen.
                val commentsTitle = stringResource(id = R.string.comments_section_title, commentsCount.toString())
                IconButton(onClick = { onAction(CommentsButtonClicked) }) {
                    Icon(painter = painterResource(id = R.drawable.ic_comment), contentDescription = commentsTitle)
                }
                // A ShareButtonClicked with no item shares the screen's own content rather than a
                // related item.
                IconButton(onClick = { onAction(ShareButtonClicked()) }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = stringResource(id = R.string.video_content_button_share_title),
                    )
                }
                // Only Video content offers a download button; a livestream or any other type
                // leaves it out of the row.
                if (content is Video) {
                    IconButton(onClick = { onAction(DownloadButtonClicked) }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_download),
                            contentDescription = stringResource(id = R.string.bottom_sheet_download_video),
                        )
                    }
                }
                IconButton(onClick = { onAction(OptionsButtonClicked) }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_more_horizontal),
                        contentDescription = stringResource(id = R.string.video_content_button_more_title),
                    )
                }
            }
        }
        // The item's first recommendation: a tap opens it.
        upNext?.let { next ->
            item {
                Column(Modifier.fillMaxWidth().clickable {
                    // Only PageItemType.LIVESTREAM maps to a livestream; every other player type
                    // is sent as ContentType.VIDEO.
                    val type = if (next.playerType == PageItemType.LIVESTREAM) ContentType.LIVESTREAM else ContentType.VIDEO
                    onAction(InfoNavigateToItem(next.playerId, type))
                }) {
                    Text(text = stringResource(id = R.string.up_next_recommendation_label), style = MaterialTheme.typography.titleMedium)
                    Text(text = next.title)
                }
            }
        }
        // The header and the shop button are two separate list items, and both are added only when
        // merch is non-empty.
        if (merch.isNotEmpty()) {
            item {
                Text(
                    text = stringResource(id = R.string.featured_merch),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier,
                )
            }
            item {
                // MerchButtonClicked carries ButtonName.SHOP, so the handler can track this click
                // under the shop button name.
                IconButton(onClick = { onAction(MerchButtonClicked) }) {
                    Icon(painter = painterResource(id = R.drawable.ic_shopping_bag), contentDescription = stringResource(id = R.string.featured_merch))
                }
            }
        }
    }
}
