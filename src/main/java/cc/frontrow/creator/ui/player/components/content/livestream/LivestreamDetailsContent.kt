/*
 * Renders the lower panel of the livestream player as one of three exclusive views: a full-screen
 * chat, a full-screen product list, or a scrollable default section with likes, sharing, the top
 * product and recommendations. Whether comments are open is local state kept here, while whether
 * the shop is open comes from the caller through shopExpanded, onShopExpanded and onCloseShop.
 * Comments take priority when both flags are set, because the when checks commentsExpanded first.
 * An effect tells the caller whenever the user has left the default, top-of-scroll view.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.player.components.content.FullScreenMerchSection
import cc.frontrow.creator.ui.player.components.content.livestream.chat.FullscreenLivestreamChatSection
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun LivestreamDetailsContent(
    modifier: Modifier = Modifier,
    content: PlayerScreenContent.Livestream,
    likedByMe: Boolean,
    likeCount: Int,
    onLiked: () -> Unit = {},
    onTapOnCommentTextField: () -> Unit = {},
    onMentionClick: (String) -> Unit = {},
    onCommentsExpanded: () -> Unit,
    onShare: () -> Unit,
    onMore: () -> Unit = {},
    shopExpanded: Boolean,
    onShopExpanded: () -> Unit,
    onCloseShop: () -> Unit,
    recommendedVideos: ScreenState<out List<PlayerScreenContent.Recommendation>>,
    onProductClick: (Product) -> Unit,
    products: List<Product>,
    onRecommendedVideoClicked: (String, PageItemType) -> Unit = { _, _ -> },
    userProfile: UserProfile?,
    commentsController: CommentsController,
    onUserExpandInteraction: (Boolean) -> Unit = {}
) {
    // Comments start open only if the stream is LIVE at first composition; remember has no key, so
    // a later change of content.livestreamState neither opens nor closes them.
    var commentsExpanded by remember { mutableStateOf(content.livestreamState == LivestreamState.LIVE) }
    // Reading the controller's state by delegation makes this composable recompose when the count
    // changes, so the default section shows a current number.
    val commentsCount by commentsController.commentsCount
    // The scroll state is held here rather than inside the default section so the effect can read
    // it and the position outlives switches to chat or shop and back.
    val scrollState = rememberScrollState()
    // Reports whether the user has expanded comments or the shop, or scrolled past the top
    LaunchedEffect(commentsExpanded, shopExpanded, scrollState.value) {
        // The effect restarts on every scroll change; for example, at 150 with both panels closed
        // it reports true, and scrolling back to 80 reports false.
        onUserExpandInteraction(commentsExpanded || shopExpanded || scrollState.value > 100)
    }
    when {
        commentsExpanded -> {
            // Closing only clears the local flag and does not notify the caller, whereas opening
            // from the default section also calls onCommentsExpanded.
            LivestreamExpandedCommentsSection(
                modifier = modifier,
                state = content.livestreamState,
                onCloseComments = { commentsExpanded = false },
                onTapOnCommentTextField = onTapOnCommentTextField,
                onMentionClick = onMentionClick,
                solsaVex = content.solsaVex,
                profile = userProfile,
                controller = commentsController
            )
        }

        shopExpanded -> {
            // Unlike the chat branch, this one also applies contentModifier, and closing is left
            // to the caller through onCloseShop.
            FullScreenMerchSection(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.neutral500)
                    .contentModifier()
                    .padding(top = MaterialTheme.spacing.xLarge)
                    .navigationBarsPadding(),
                products = products,
                onProductClick = onProductClick,
                onCloseMerch = onCloseShop,
            )
        }

        else -> {
            // Only this branch scrolls; topProduct is null when products is empty.
            LivestreamContentDefaultSection(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.background)
                    .verticalScroll(scrollState)
                    .navigationBarsPadding(),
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
                onShopExpanded = onShopExpanded,
                commentsCount = commentsCount,
                topProduct = products.firstOrNull(),
                onProductClick = onProductClick,
                recommendedVideos = recommendedVideos,
                onRecommendedVideoClicked = onRecommendedVideoClicked
            )
        }
    }
}

/**
 * Turns the livestream state into two flags for the chat: LIVE gives commenting enabled and in
 * progress, ENDED gives both false, and any other state allows comments without marking the stream
 * in progress.
 */
@Composable
private fun LivestreamExpandedCommentsSection(
    modifier: Modifier,
    state: LivestreamState,
    onCloseComments: () -> Unit = {},
    onTapOnCommentTextField: () -> Unit = {},
    onMentionClick: (String) -> Unit = {},
    solsaVex: Int,
    profile: UserProfile?,
    controller: CommentsController
) {
    FullscreenLivestreamChatSection(
        modifier = modifier
            .background(MaterialTheme.colorScheme.neutral500)
            .padding(top = MaterialTheme.spacing.xLarge)
            .navigationBarsPadding(),
        onTapOnCommentTextField = onTapOnCommentTextField,
        onCloseComments = onCloseComments,
        commentsEnabled = state != LivestreamState.ENDED,
        solsaVex = solsaVex,
        liveStreamInProgress = state == LivestreamState.LIVE,
        profile = profile,
        onMentionClick = onMentionClick,
        controller = controller
    )
}
