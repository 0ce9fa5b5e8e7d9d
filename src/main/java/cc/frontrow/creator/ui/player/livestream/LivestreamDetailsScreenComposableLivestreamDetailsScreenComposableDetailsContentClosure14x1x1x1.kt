/*
 * Composable function object that unwraps a successful livestream screen state and renders
 * LivestreamDetailsContent from it. The caller's MutableStates for shop expansion, comment input
 * and the more-options sheet are captured at construction and handed to small callback objects.
 * Clicks inside the content therefore write back into state that the caller owns. Values such as
 * shopExpanded.value, recommendedVideos.value and userProfile.value are read during composition,
 * so changes to them recompose this block.
 */
package cc.frontrow.creator.ui.player.livestream

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.player.components.content.livestream.LivestreamDetailsContent
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent

/**
 * Details part of the livestream screen, filling the remaining height of the surrounding column.
 */
internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1(
    private val columnScope: ColumnScope,
    private val content: ScreenState<PlayerScreenContent.Livestream>,
    private val viewModel: LivestreamDetailsViewModel,
    private val shopExpanded: MutableState<Boolean>,
    private val showCommentInput: MutableState<Boolean>,
    private val onNavToProduct: (Product) -> Unit,
    private val onNavToNewItem: (String, PageItemType) -> Unit,
    private val recommendedVideos: State<ScreenState<List<PlayerScreenContent.Recommendation>>>,
    private val userProfile: State<UserProfile?>,
    private val context: Context,
    private val moreOptionsBottomSheetShowing: MutableState<DownloadState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is a precondition: invoke this only when content is ScreenState.Success, because
        // any other state makes the cast throw ClassCastException during composition.
        val detailsContent: PlayerScreenContent.Livestream =
            (content as ScreenState.Success<PlayerScreenContent.Livestream>).value

        // weight(1f) exists only inside ColumnScope, so the captured scope is re-entered with
        // with(). The content then takes the leftover vertical space and the full width.
        LivestreamDetailsContent(
            with(columnScope) { Modifier.weight(1f) }
                .fillMaxWidth(),
            detailsContent,
            viewModel.isLikedByMe,
            viewModel.likesCount,
            LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x1(viewModel),
            remember(showCommentInput) {
                // Keying remember on showCommentInput keeps one callback instance across
                // recompositions for as long as that state object stays the same. The unremembered
                // callbacks here are instead new objects on every recomposition.
                LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x3x1(
                    showCommentInput,
                )
            },
            onCreatorClick =
                LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x4(viewModel),
            onShareClick =
                LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x5(
                    viewModel,
                    context,
                ),
            onMoreOptionsClick =
                LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x6(
                    moreOptionsBottomSheetShowing,
                    viewModel,
                ),
            isShopExpanded = shopExpanded.value,
            onShopClick =
                LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x7(
                    viewModel,
                    shopExpanded,
                ),
            onShopDismiss = remember(shopExpanded) {
                // This uses the same keyed remember, giving one dismiss handler for each
                // shopExpanded state object.
                LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x8x1(
                    shopExpanded,
                )
            },
            recommendedVideos = recommendedVideos.value,
            onProductClick = onNavToProduct,
            merch = viewModel.featuredMerch,
            onNavToNewItem = onNavToNewItem,
            userProfile = userProfile.value,
            commentsController = viewModel.commentsController,
            onPostComment =
                LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x2(viewModel),
        )
    }
}
