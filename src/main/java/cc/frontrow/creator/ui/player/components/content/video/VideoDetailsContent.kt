/*
 * Switches the video details area among three mutually exclusive views: a full-screen comment
 * thread, a full-screen merch list, and the default scrolling details section. Comment expansion
 * is local state, opened from the default section and closed by the comments view. Shop expansion
 * is owned by the caller through shopExpanded and its open and close callbacks. One paged comments
 * stream is collected once and shared by both comment views, while an effect tells the caller
 * whether the user is engaged with the content.
 */
package cc.frontrow.creator.ui.player.components.content.video

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.player.components.content.FullScreenMerchSection
import cc.frontrow.creator.ui.player.components.content.FullscreenVideoCommentsSectionWithReplies
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun VideoDetailsContent(
    modifier: Modifier = Modifier,
    content: PlayerScreenContent,
    likedByMe: Boolean,
    likeCount: Int,
    onLiked: () -> Unit = {},
    onCommentsExpanded: () -> Unit = {},
    onShare: () -> Unit,
    onMore: () -> Unit = {},
    shopExpanded: Boolean,
    onExpandShop: () -> Unit,
    onCloseShop: () -> Unit,
    products: List<Product>,
    onProductClick: (Product) -> Unit = {},
    recommendedVideos: ScreenState<List<PlayerScreenContent.Recommendation>>,
    onRecommendedVideoClicked: (String, PageItemType) -> Unit = { _, _ -> },
    onTapOnCommentTextField: () -> Unit = {},
    userProfile: UserProfile?,
    commentsController: CommentsController,
    repliesController: CommentsController,
    onUserExpandInteraction: (Boolean) -> Unit = {},
) {
    // Survives recomposition but resets when this composable leaves composition; the caller learns
    // of it only through onCommentsExpanded and onUserExpandInteraction.
    var commentsExpanded by remember { mutableStateOf(false) }
    val commentsCount = commentsController.commentsCount
    // Collected above the branches, so the default section's preview and the full-screen thread
    // read the same paged items instead of each starting its own collection.
    val items = commentsController.comments.collectAsLazyPagingItems()
    // Remembered outside the branches, so the scroll position survives switching to an expanded
    // view and back.
    val scrollState = rememberScrollState()

    // Restarts on every change of scroll position as well as both flags, so the callback may fire
    // repeatedly with the same value. For example, scrolling to 101 reports true and scrolling
    // back to 100 reports false.
    LaunchedEffect(commentsExpanded, shopExpanded, scrollState.value) {
        onUserExpandInteraction(
            commentsExpanded || shopExpanded || (scrollState.value > 100)
        )
    }
    // The order of checks gives comments priority: if both flags are true, only the comments view
    // is shown.
    if (commentsExpanded) {
        FullscreenVideoCommentsSectionWithReplies(
            modifier = modifier,
            onCloseComments = { commentsExpanded = false },
            onTapOnCommentTextField = onTapOnCommentTextField,
            profile = userProfile,
            items = items,
            commentsController = commentsController,
            repliesController = repliesController,
        )
    } else if (shopExpanded) {
        // Receives onCloseShop as onShopExpanded, so this view's toggle collapses the shop through
        // the caller's state.
        FullScreenMerchSection(
            modifier = modifier
                .background(MaterialTheme.colorScheme.neutral500)
                .contentModifier()
                .padding(top = MaterialTheme.spacing.xLarge)
                .navigationBarsPadding(),
            products = products,
            onProductClick = onProductClick,
            onShopExpanded = onCloseShop,
        )
    } else {
        // Shadows the parameter, so the background, scrolling and padding apply only to the
        // default section.
        val modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(scrollState)
            .navigationBarsPadding()
        // Only the first product is shown here; an empty list gives null.
        val product = products.firstOrNull()
        // The comments lambda sets local state before notifying the caller, so the view switches
        // whatever the callback does.
        VideoContentDefaultSection(
            modifier = modifier,
            content = content,
            likedByMe = likedByMe,
            likeCount = likeCount,
            onLiked = onLiked,
            onCommentsExpanded = {
                commentsExpanded = true
                onCommentsExpanded()
            },
            onMore = onMore,
            onShare = onShare,
            onShopExpanded = onExpandShop,
            commentsCount = commentsCount.intValue,
            comments = items,
            product = product,
            onProductClick = onProductClick,
            recommendedVideos = recommendedVideos,
            onRecommendedVideoClicked = onRecommendedVideoClicked,
            profile = userProfile,
        )
    }
}
