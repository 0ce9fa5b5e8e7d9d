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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.LabelledTextAction
import cc.frontrow.creator.components.designsystem.button.ButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.ui.common.bottomsheet.ExpirationState
import cc.frontrow.creator.ui.common.bottomsheet.buildDownloadSheet

import download.DownloadState
import download.MediaDownload
import download.daysUntilExpiration

import downloadconfig.MediaDownloadConfig

import kotlin.time.DurationUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.compose.koinViewModel

import theme.FrontrowTheme
import theme.LocalFrontrowTheme
import theme.LocalSpacing

import tracking.LocalEventsTracker

@Composable
fun MediaDownloadScreen(
    viewModel: MediaDownloadViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onItemAction: (id: String) -> Unit,
    downloadsState: Flow<*>
) {
    val tracker = LocalEventsTracker.current
    val downloads by viewModel.downloads.collectAsState()
    var selectedItem: Pair<MediaDownload, DownloadState>? by remember { mutableStateOf(null) }
    // Keyed on Unit, this collector starts once per composition; collectLatest refetches the whole
    // list on each emission and drops a refetch still waiting for the next value.
    LaunchedEffect(Unit) {
        downloadsState.collectLatest {
            viewModel.fetchMediaDownloadList()
        }
    }
    Column(
        Modifier
            .background(LocalFrontrowTheme.current.colors.fill.canvas)
            .padding(bottom = LocalSpacing.current.sx)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        LabelledTextAction(
            action = remember(tracker, onBackClick) { DownloadsClickAction(0, tracker, onBackClick) },
            label = stringResource(id = R.string.downloads_appbar_title)
        )
        // An empty list shows the empty state with its keep-browsing button instead of an empty
        // LazyColumn.
        if (downloads.isEmpty()) {
            DownloadEmptyContent(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onKeepBrowsingClick = remember(tracker, onBackClick) { DownloadsClickAction(1, tracker, onBackClick) }
            )
        } else {
            // Rows are keyed by contentId, so contentIds must be unique in the list or LazyColumn
            // will throw on the duplicate key.
            LazyColumn(content = {
                items(downloads, key = { it.first.metadata.contentId }) { item ->
                    when (item.second) {
                        DownloadState.DOWNLOADING, DownloadState.QUEUED -> CurrentDownloadRow(
                            item,
                            { selectedItem = it },
                            onItemAction
                        )

                        DownloadState.PAUSED -> PausedDownloadRow(
                            item,
                            { selectedItem = it },
                            onItemAction
                        )

                        DownloadState.COMPLETED -> CompletedDownloadRow(item, { selectedItem = it }, onItemAction)
                        DownloadState.STOPPED -> FailedDownloadCard(item, { selectedItem = it }, onItemAction)
                        // Items being removed render nothing but stay in the list until the next
                        // refetch.
                        DownloadState.REMOVING -> Unit
                    }
                }
            }
            )
        }
        // A row tap sets selectedItem, which opens the sheet; clearing it on dismiss closes the
        // sheet.
        selectedItem?.let { item ->
            val metadata = item.first.metadata
            // Negative remaining days means the download has already expired
            val expirationState = when {
                daysUntilExpiration(metadata) < 0L -> ExpirationState.EXPIRED
                // With a threshold of 3 days, 0 to 3 remaining days gives EXPIRING_SOON, -1 gives
                // EXPIRED, 4 gives no state.
                daysUntilExpiration(metadata) <= MediaDownloadConfig.EXPIRING_SOON_THRESHOLD.toLong(DurationUnit.DAYS) ->
                    ExpirationState.EXPIRING_SOON
                else -> null
            }
            // Unlike expirationState, this is also true for expired items, since any negative
            // count is below the threshold.
            val isExpiringSoon =
                daysUntilExpiration(metadata) <= MediaDownloadConfig.EXPIRING_SOON_THRESHOLD.toLong(DurationUnit.DAYS)
            // Each callback is remembered per view model and item, so a new selection builds new
            // actions; codes match MediaDownloadAction's when branches.
            val downloadSheet = buildDownloadSheet(
                state = item.second,
                isExpiringSoon = isExpiringSoon,
                expirationState = expirationState,
                onCancelDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 2) },
                onCompletedDeleteOriginalClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 0) },
                onPauseDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 3) },
                onResumeDownloadClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 4) },
                onPausedDeleteOriginalClick = remember(viewModel, item) { MediaDownloadAction(viewModel, item, 1) }
            )
            // If the sheet has no entries for this state, no sheet is shown and selectedItem stays
            // set until another row is tapped.
            if (downloadSheet.items.isNotEmpty()) {
                DownloadsBottomSheet(
                    downloadSheet
                ) { selectedItem = null }
            }
        }
    }
}

@Composable
fun DownloadEmptyContent(
    modifier: Modifier,
    onKeepBrowsingClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(0.6f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Equal weighted spacers above and below centre the content vertically in the full-height
        // column.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = "Download icon",
            modifier = Modifier.size(FrontrowTheme.spacing.iconSize),
            tint = FrontrowTheme.colors.icon.primary
        )
        Spacer(Modifier.height(FrontrowTheme.spacing.sectionSpacing))
        Text(
            text = stringResource(id = R.string.downloads_empty_heading),
            color = FrontrowTheme.colors.text.primary,
            style = FrontrowTheme.typography.heading.medium
        )
        Spacer(Modifier.height(FrontrowTheme.spacing.textSpacing))
        Text(
            text = stringResource(id = R.string.downloads_empty_message),
            color = FrontrowTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = FrontrowTheme.typography.body.medium
        )
        Spacer(Modifier.height(FrontrowTheme.spacing.sectionSpacing))
        FrontrowButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.downloads_empty_keep_browsing),
            style = ButtonStyle.Primary,
            onClick = onKeepBrowsingClick
        )
        Spacer(Modifier.weight(1f))
    }
}
