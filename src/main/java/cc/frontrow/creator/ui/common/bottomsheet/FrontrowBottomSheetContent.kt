package cc.frontrow.creator.ui.common.bottomsheet

import analytics.EventsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.Divider
import cc.frontrow.creator.components.composable.ErrorContent
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.Screen
import theme.LocalColors
import theme.LocalDimens
import tracking.trackButtonClicked
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger
import uistate.LoadingState

/**
 * Sheet body: a close icon at the top, then loading, error or content depending on the view model
 * state.
 */
@Composable
fun ColumnScope.FrontrowBottomSheetContent(
    modifier: Modifier,
    tracker: EventsTracker,
    onClose: () -> Unit,
    viewModel: UpsellBottomSheetViewModel,
    triggerId: String?
) {
    val colors = LocalColors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colors.fill.canvas)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .padding(LocalDimens.current.iconPadding)
                .clickable {
                    // The close click is tracked before onClose runs, so it is recorded even if
                    // closing removes this composable.
                    tracker.trackButtonClicked(
                        screen = Screen.UPSELL_PROMPT_BOTTOMSHEET,
                        button = ButtonName.CLOSE
                    )
                    onClose()
                },
            tint = LocalColors.current.text.primary
        )

        // collectAsState recomposes this block on every new state. Primary and secondary paths
        // below depend only on the current value, so no state is kept between branches.
        when (val state = viewModel.state.collectAsState().value) {
            is LoadingState -> Divider(modifier = Modifier.fillMaxSize().weight(1f))
            is ErrorState -> ErrorContent(
                message = org.joda.convert.j_2.V(state.debugReason),
                onRefresh = {
                    viewModel.showUpsellPromptBottomSheet(triggerId)
                }
            )
            is InvalidatePageContainerItemsTrigger -> {
                val contentDetail = state.data
                // The player comes from the manager on each recomposition; prepare was already
                // called when the view model was created.
                val mediaPlayer = viewModel.mediaPlayerManager.getMediaPlayer()
                // Keyed on the view model so the same click handler survives recompositions and is
                // rebuilt only when the view model instance changes.
                val onItemClick = remember(viewModel) {
                    UpsellPromptBottomSheetUpsellPromptBottomSheetClosure4x1x1x3x1(viewModel)
                }
                DownloadItemContent(
                    modifier = null,
                    contentDetail = contentDetail,
                    mediaPlayer = mediaPlayer,
                    onClose = onClose,
                    onItemClick = onItemClick
                )
            }
        }
    }
}
