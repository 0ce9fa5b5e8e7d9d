/*
 * Renders the upsell sheet body as a close icon above an area that follows the view model's screen
 * state. Loading, error and loaded states each map to their own composable. Retrying from the
 * error screen calls fetchUpsell again with the trigger id. A loaded ContentDetail is drawn as a
 * download item.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.contentinfo.ContentDetail
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.Divider2
import cc.frontrow.creator.ui_components.composable.ErrorReason
import cc.frontrow.creator.ui_components.composable.FullScreenErrorComposable
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.data.rudder.events.ButtonName
import state.ErrorState
import state.LoadedState
import state.LoadingState

@Composable
fun ColumnScope.FrontrowBottomSheetContent(
    modifier: Modifier,
    tracker: AnalyticsTracker,
    onClose: () -> Unit,
    viewModel: UpsellBottomSheetViewModel,
    triggerId: String?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon sits at the column's end edge, so it is the sheet's top-right dismiss
        // control in left-to-right layouts.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Close",
            modifier = Modifier
                .align(Alignment.End)
                .padding(MaterialTheme.spacing.large)
                .clickable {
                    // The CLOSE click is tracked before onClose runs, so the event is recorded
                    // even though the sheet then goes away.
                    tracker.trackButtonClick(ButtonName.CLOSE)
                    onClose()
                },
            tint = MaterialTheme.colorScheme.onBackground
        )

        // collectAsState recomposes this block on each state emission. The error screen always
        // shows SERVER_ERROR, whatever the cause, and its retry does nothing when triggerId is
        // null.
        when (val state = viewModel.state.collectAsState().value) {
            is LoadingState -> Divider2(modifier = Modifier.fillMaxSize().weight(1f))
            is ErrorState -> FullScreenErrorComposable(
                error = ErrorReason.SERVER_ERROR,
                onClick = {
                    triggerId?.let { viewModel.fetchUpsell(it) }
                }
            )
            is LoadedState<*> -> {
                // The cast needs the loaded data to be a ContentDetail; fetchUpsell stores here
                // the same repository value it puts in upsell.
                val contentDetail = state.data as ContentDetail
                // No media player host is passed, removing the item closes the sheet, and a tap on
                // the item does nothing.
                DownloadItemContent(
                    item = contentDetail,
                    mediaPlayerHost = null,
                    onRemove = onClose,
                    onClick = {}
                )
            }
            else -> {}
        }
    }
}
