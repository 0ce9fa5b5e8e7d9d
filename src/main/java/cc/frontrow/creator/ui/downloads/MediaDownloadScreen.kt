/*
 * Renders the downloads list from the view model's state and refetches it each time the passed
 * flow emits. Tapping a row stores its pair in selectedItem, and a bottom sheet of actions is
 * built from that pair. The sheet's entries are wired to MediaDownloadAction with the codes 0 to
 * 4. With no downloads, a centred empty message replaces the list.
 */
package cc.frontrow.creator.ui.downloads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.LabelledTextAction
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonStyle
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownload
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.download.downloadBottomSheetItems
import cc.frontrow.creator.download.expirationState
import cc.frontrow.creator.download.toBottomSheetTitle
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet

import analytics.AnalyticsTracker
import analytics.EventsTracker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

import theme.FrontrowTheme
import theme.LocalSpacing

@Composable
fun MediaDownloadScreen(
    viewModel: MediaDownloadViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onItemAction: (id: String) -> Unit,
    downloadsState: Flow<*>
) {
    // The tracker is remembered per injected EventsTracker, so recompositions reuse one instance
    // tagged with the downloads screen.
    val eventsTracker: EventsTracker = koinInject()
    val tracker = remember(eventsTracker) { AnalyticsTracker(eventsTracker, ButtonScreen.DOWNLOADS) }
    val downloads by viewModel.downloads.collectAsState()
    // Holds the pair a row hands back on tap and drives the sheet below. It is a snapshot and is
    // not refreshed from downloads, so the sheet keeps the state seen at the moment of the tap.
    var selectedItem: Pair<MediaDownload, DownloadState>? by remember { mutableStateOf(null) }
    // Keyed on Unit, the effect starts once while the screen stays composed. collectLatest
    // refetches on every emission of downloadsState, and the view model cancels the previous
    // fetch, so a burst of emissions leaves one live collector.
    LaunchedEffect(Unit) {
        downloadsState.collectLatest {
            viewModel.fetchMediaDownloadList()
        }
    }
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(bottom = LocalSpacing.current.small)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // Code 0 here and code 1 on the empty state's button wrap the same tracker and
        // onBackClick, differing only in the code passed.
        LabelledTextAction(
            onClick = remember(tracker, onBackClick) { DownloadsClickAction(0, tracker, onBackClick) },
            label = stringResource(id = R.string.downloads_appbar_title)
        )
        // The view model's flow starts as an empty list, so this empty content shows until the
        // first fetch emits.
        if (downloads.isEmpty()) {
            DownloadEmptyContent(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onKeepBrowsingClick = remember(tracker, onBackClick) { DownloadsClickAction(1, tracker, onBackClick) }
            )
        } else {
            // Items are keyed by contentId, and Compose requires lazy list keys to be unique, so
            // two downloads sharing a contentId would throw at runtime.
            LazyColumn(content = {
                items(downloads, key = { it.first.metadata.contentId }) { item ->
                    when (item.second) {
                        is DownloadState.Downloading -> CurrentDownloadRow(
                            item,
                            { selectedItem = it },
                            onItemAction
                        )

                        DownloadState.Paused -> PausedDownloadRow(
                            item,
                            { selectedItem = it },
                            onItemAction
                        )

                        DownloadState.Downloaded -> CompletedDownloadRow(item, { selectedItem = it }, onItemAction)
                        is DownloadState.Failed -> FailedDownloadCard(item, { selectedItem = it }, onItemAction)
                        // The view model already filters out Default, so this branch mainly covers
                        // Removing, whose rows render nothing.
                        DownloadState.Default, DownloadState.Removing -> Unit
                    }
                }
            }
            )
        }
        selectedItem?.let { item ->
            val metadata = item.first.metadata
            val context = LocalContext.current
            // Only a finished download expires; it offers restoring its saved date while expired
            // or expiring soon.
            val expirationState = if (item.second is DownloadState.Downloaded) metadata.expirationState() else null
            // Each action is remembered against the view model and the selected pair, so a new
            // selection builds fresh callbacks. The codes map 2 to start, 0 to remove, 3 to pause,
            // 4 to resume and 1 to restore.
            val downloadSheet = downloadBottomSheetItems(
                context = context,
                downloadState = item.second,
                showRestoreItem = expirationState != null,
                onDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 2) },
                onRemoveDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 0) },
                onPauseDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 3) },
                onResumeDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 4) },
                onRestoreDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 1) }
            )
            // When downloadBottomSheetItems returns an empty list for this state, no sheet is
            // shown.
            if (downloadSheet.isNotEmpty()) {
                // The trailing lambda resets selectedItem to null, which skips this whole block on
                // the next composition and so removes the sheet.
                ItemListBottomSheet(
                    title = item.second.toBottomSheetTitle(context.resources, expirationState),
                    items = downloadSheet
                ) { selectedItem = null }
            }
        }
    }
}

/**
 * Centred empty state: an icon, a heading, a message and a button that runs onKeepBrowsingClick.
 */
@Composable
fun DownloadEmptyContent(
    modifier: Modifier,
    onKeepBrowsingClick: () -> Unit
) {
    // The column takes the full height and 60 percent of the width it is given, and the caller
    // aligns it horizontally.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(0.6f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Equal weights on this spacer and the last one split the free height, which centres the
        // content vertically.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = "Download icon",
            modifier = Modifier.size(FrontrowTheme.spacing.xxxLarge),
            tint = FrontrowTheme.colors.icon.primary
        )
        Spacer(Modifier.height(FrontrowTheme.spacing.large))
        Text(
            text = stringResource(id = R.string.downloads_empty_heading),
            color = FrontrowTheme.colors.text.defaultColor,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(FrontrowTheme.spacing.xxSmall))
        Text(
            text = stringResource(id = R.string.downloads_empty_message),
            color = FrontrowTheme.colors.text.onSecondary,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(FrontrowTheme.spacing.large))
        FrontrowButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.downloads_empty_keep_browsing),
            style = FrontrowButtonStyle.Primary,
            onClick = onKeepBrowsingClick
        )
        Spacer(Modifier.weight(1f))
    }
}
