/*
 * Holds fixed sample data for Compose previews: products, video and livestream player content,
 * comments and download metadata. Each call builds new instances, so previews never share mutable
 * state. The comment paging helpers wrap a list in a single, static PagingData emitted by a
 * one-item flow. They collect it as LazyPagingItems, which is why they must be called from a
 * composable.
 */
package cc.frontrow.creator.ui.utils

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.ui.player.entities.CommentViewItem
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.player.entities.UserInformation
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel
import kotlin.time.Duration
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Instant
import org.joda.money.CurrencyUnit
import org.joda.money.Money

object PreviewContentUtil {
    fun productPreviewModel(): Product {
        // The sample has a 9.99 USD price, a null compare-at price and a 13.25 USD default price.
        return Product(
            id = "",
            title = "Some product",
            url = "",
            type = PageItemType.PRODUCT,
            subscriptionTier = null,
            visibility = ContentVisibility.PUBLISHED,
            price = Money.of(CurrencyUnit.USD, 9.99),
            compareAtPrice = null,
            description = null,
            defaultPrice = Money.of(CurrencyUnit.USD, 13.25),
            mediaUrls = listOf()
        )
    }

    fun productsPreviewList(): List<Product> {
        // All three entries are identical, so they share the same id.
        return listOf(productPreviewModel(), productPreviewModel(), productPreviewModel())
    }

    fun playerScreenContentPreviewModel(): PlayerScreenContent.Video {
        // The viewing data is a ready-formatted list of two display strings, not raw numbers.
        return PlayerScreenContent.Video(
            timestamp = Duration.INFINITE,
            viewingData = listOf("99 views", "3 weeks ago"),
            isCommentable = true,
            url = "",
            contentType = PageItemType.VIDEO,
            title = "Screen title",
            description = "Screen description",
            lutUrl = ""
        )
    }

    fun playerScreenContentLivestreamPreviewModel(): PlayerScreenContent.Livestream {
        // The end time equals the start time, both at DISTANT_FUTURE.
        return PlayerScreenContent.Livestream(
            url = "",
            contentType = PageItemType.VIDEO,
            title = "Screen title",
            description = "Screen description",
            viewingData = "",
            time = "",
            providerUid = "date",
            lutUrl = "",
            state = LivestreamState.LIVE,
            startTime = Instant.DISTANT_FUTURE,
            endTime = Instant.DISTANT_FUTURE,
            videoDelaySeconds = 1,
            streamDelaySeconds = 30,
            isCommentable = true
        )
    }

    @Composable
    fun commentsPagingItemsPreview(): LazyPagingItems<CommentViewItem> {
        return flowOf(
            PagingData.from(
                commentsPreviewList()
            )
        ).collectAsLazyPagingItems()
    }

    @Composable
    fun commentsPagingItemsPreviewEmpty(): LazyPagingItems<CommentViewItem> {
        // Gives previews a paging list with no items, for rendering the empty state.
        return flowOf(PagingData.empty<CommentViewItem>()).collectAsLazyPagingItems()
    }

    fun commentsPreviewList(): List<CommentViewItem> {
        // One pinned and one unpinned comment. In each, the mention's text matches the "@mention"
        // in the comment body.
        return listOf(
            CommentViewItem(
                userInformation = UserInformation("Batman"),
                likeCount = 0L,
                isPinned = true,
                text = "Pinned comment with @mention",
                mentions = listOf(
                    UserMentionUiModel(
                        mentionText = "mention",
                        guid = ""
                    )
                )
            ),
            CommentViewItem(
                userInformation = UserInformation("Superman"),
                likeCount = 0L,
                isPinned = false,
                text = "Normal comment with @mention",
                mentions = listOf(
                    UserMentionUiModel(
                        mentionText = "mention",
                        guid = ""
                    )
                )
            )
        )
    }

    fun mediaDownloadMetadataPreviewModel(): MediaDownloadMetadata {
        // Uri.parse is an Android framework call, so this model needs the Android runtime that
        // previews provide.
        return MediaDownloadMetadata(
            localContentUri = Uri.parse(""),
            contentType = PageItemType.VIDEO,
            title = "Some product",
            description = "",
            contentKey = "id",
            lastModified = 400
        )
    }
}
