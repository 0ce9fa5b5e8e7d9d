/*
 * Builds the video player's default details area as one Compose column: title, an action row for
 * likes, comments, share and more, a description with video properties, an optional product block,
 * a comments preview and recommendations, stacked top to bottom with theme spacers between them.
 * All data arrives as parameters and every user action leaves through a callback, so the section
 * keeps no state of its own. A preview renders it with sample video content, an empty comment page
 * and idle recommendations on a dark color scheme.
 */
package cc.frontrow.creator.ui.player.components.content.video

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Spacer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.player.components.content.MediaContentRowWithButtons
import cc.frontrow.creator.ui.player.components.content.MediaContentWithDescription
import cc.frontrow.creator.ui.player.components.content.MediaDetailsCommentsComposable
import cc.frontrow.creator.ui.player.components.content.ProductsComposable
import cc.frontrow.creator.ui.player.components.content.RecommendationsContainer
import cc.frontrow.creator.ui.player.entities.CommentViewItem
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui_components.composable.DotSeparatedText
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The caller owns likes, counts, comments and recommendations and must recompose this with new
 * values. The same commentsCount feeds both the action row and the comments preview, so the two
 * always show one number. onExpandShop is the only callback with no default, so every caller must
 * pass it.
 */
@Composable
fun VideoContentDefaultSection(
    modifier: Modifier = Modifier,
    content: PlayerScreenContent,
    likedByMe: Boolean,
    likeCount: Int,
    onLiked: () -> Unit = {},
    onExpandComments: () -> Unit = {},
    onMore: () -> Unit = {},
    onShare: () -> Unit = {},
    onExpandShop: () -> Unit,
    commentsCount: Int,
    comments: LazyPagingItems<CommentViewItem>,
    product: Product?,
    onProductClick: (Product) -> Unit = {},
    recommendedVideos: ScreenState<List<PlayerScreenContent.Recommendation>>,
    onRecommendedVideoClicked: (String, type: PageItemType) -> Unit = { _, _ -> },
    userProfile: UserProfile? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title combines the shared content modifier with extra xLarge top padding, which sets
        // the start of the section apart from whatever sits above it.
        val titleModifier = Modifier
            .contentModifier()
            .padding(top = MaterialTheme.spacing.xLarge)
        Text(
            text = content.title,
            modifier = titleModifier,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.size(MaterialTheme.spacing.medium))
        MediaContentRowWithButtons(
            modifier = Modifier.contentModifier(),
            likedByMe = likedByMe,
            likeCount = likeCount,
            commentCount = commentsCount,
            onLiked = onLiked,
            onExpandComments = onExpandComments,
            onShare = onShare,
            onMore = onMore
        )
        Spacer(Modifier.size(MaterialTheme.spacing.large))
        // Only PlayerScreenContent.Video carries properties. Any other content kind passes an
        // empty list to DotSeparatedText rather than failing the cast.
        MediaContentWithDescription(
            modifier = Modifier.contentModifier(),
            content = content,
            properties = {
                val properties = (content as? PlayerScreenContent.Video)?.properties ?: emptyList()
                DotSeparatedText(
                    modifier = Modifier.fillMaxWidth(),
                    text = properties,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        )
        // The spacer and the product block are skipped together when product is null, so no empty
        // gap is left between the description and the comments.
        if (product != null) {
            Spacer(Modifier.size(MaterialTheme.spacing.large))
            ProductsComposable(
                modifier = Modifier.contentModifier(),
                product = product,
                onProductClick = onProductClick,
                onExpandShop = onExpandShop
            )
        }
        Spacer(Modifier.size(MaterialTheme.spacing.large))
        // Only the profile's username string goes down. With no profile, null is passed.
        MediaDetailsCommentsComposable(
            modifier = Modifier.contentModifier(),
            commentCount = commentsCount,
            comments = comments,
            userProfile = userProfile?.username,
            onExpandComments = onExpandComments
        )
        Spacer(Modifier.size(MaterialTheme.spacing.large))
        // The whole ScreenState is handed on, so RecommendationsContainer decides what to draw for
        // each state. A click reports the item's id string and its PageItemType.
        RecommendationsContainer(
            modifier = Modifier.contentModifier(),
            recommendations = recommendedVideos,
            onRecommendationClick = onRecommendedVideoClicked
        )
    }
}

@Preview
@Composable
fun MediaContentDefaultSectionPreview() {
    // The preview overrides background and onBackground so the title, drawn in onBackground, shows
    // white on black as it would over the player.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            background = Color.Black,
            onBackground = Color.White
        )
    ) {
        // The comments come from a fixed flow holding one empty PagingData, which gives
        // LazyPagingItems with no items and needs no pager or network. Recommendations start Idle
        // and product is null, so the product block is left out of the preview.
        VideoContentDefaultSection(
            content = PlayerScreenContent.Video(
                id = "id",
                title = "Live YOU can CAN DO IT!",
                description = "Description ".repeat(20),
                publisherName = "Sample Publisher",
                videoUrl = "",
                duration = "00:03:40",
                publisherHandle = "publisher.example"
            ),
            likedByMe = true,
            likeCount = 42582,
            onExpandComments = {},
            onShare = {},
            onMore = {},
            commentsCount = 44,
            comments = MutableStateFlow<PagingData<CommentViewItem>>(PagingData.from(emptyList()))
                .collectAsLazyPagingItems(),
            product = null,
            onRecommendedVideoClicked = { _, _ -> },
            onExpandShop = {},
            recommendedVideos = ScreenState.Idle
        )
    }
}
