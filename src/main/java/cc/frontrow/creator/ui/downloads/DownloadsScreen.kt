/*
 * Lists the user's downloads from the view model's state as pairs of a download and its current
 * state. Tapping a finished row passes its content uri to the caller. Tapping any other row, or
 * any row's options button, stores that pair as the selection. While a selection exists, the
 * screen builds the options sheet from downloadBottomSheetItems, and dismissing the sheet, or
 * finding it empty, clears the selection. An outside flow can trigger refetches, and an empty list
 * shows a panel whose button reuses the back callback.
 */
package cc.frontrow.creator.ui.downloads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownload
import cc.frontrow.creator.download.downloadBottomSheetItems
import cc.frontrow.creator.download.expirationState
import cc.frontrow.creator.download.toBottomSheetTitle
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet

import coil.compose.AsyncImage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import org.koin.androidx.compose.koinViewModel

/**
 * Route "downloads": the user's downloads with their live state. A finished download opens in the
 * offline player through [onItemClick] (with its content uri); any row's options open the download
 * sheet (pause, resume, retry, remove, restore). [downloadsState] emits when the list must be
 * fetched again, e.g. on return from the download details.
 */
@Composable
fun DownloadsScreen(
    onBackClick: () -> Unit,
    onItemClick: (contentUri: String) -> Unit = {},
    downloadsState: Flow<*> = emptyFlow<Unit>(),
    viewModel: MediaDownloadViewModel = koinViewModel(),
) {
    // collectAsState without an initial value reads the StateFlow's current value, so the list is
    // available on the first frame, and each later emission recomposes the screen.
    val downloads by viewModel.downloads.collectAsState()
    // Null means no sheet. The selection lives in remember, not rememberSaveable, so a
    // configuration change drops it and closes the sheet.
    var selectedItem: Pair<MediaDownload, DownloadState>? by remember { mutableStateOf(null) }
    // The effect is keyed on the flow instance, so passing a new flow cancels the old collection
    // and starts a new one. Every emission, whatever its value, refetches the list. With the
    // default emptyFlow, collect returns at once and nothing is fetched here.
    LaunchedEffect(downloadsState) {
        downloadsState.collect {
            viewModel.fetchMediaDownloadList()
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.button_go_back)
                )
            }
            Text(
                text = stringResource(id = R.string.downloads_appbar_title),
                style = MaterialTheme.typography.titleMedium
            )
        }
        // This is checked on every recomposition, so the empty panel also shows until a non-empty
        // list arrives.
        if (downloads.isEmpty()) {
            DownloadsEmptyContent(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onKeepBrowsingClick = onBackClick
            )
        } else {
            LazyColumn {
                // Keying by the metadata uri keeps each row's identity when the list reorders.
                // LazyColumn requires unique keys, so two downloads with the same uri would fail
                // here.
                items(downloads, key = { it.first.metadata.uri.toString() }) { item ->
                    DownloadRow(
                        item = item,
                        onClick = {
                            if (item.second is DownloadState.Downloaded) {
                                // Only a Downloaded state plays. A row in any other state opens
                                // the options sheet instead, the same as its options button.
                                onItemClick(item.first.metadata.uri.toString())
                            } else {
                                selectedItem = item
                            }
                        },
                        onMoreClick = { selectedItem = item }
                    )
                }
            }
        }
    }
    // A row's options set selectedItem, which opens the sheet; dismissing it clears the selection.
    selectedItem?.let { item ->
        val context = LocalContext.current
        // Expiration is read only for finished downloads. A non-null result both adds the restore
        // entry and feeds the sheet title.
        val expirationState = if (item.second is DownloadState.Downloaded) item.first.metadata.expirationState() else null
        // Every callback is a MediaDownloadAction built from the view model and the selected pair,
        // with a different integer for each callback.
        val sheetItems = downloadBottomSheetItems(
            context = context,
            downloadState = item.second,
            showRestoreItem = expirationState != null,
            onDownloadClick = MediaDownloadAction(viewModel, item, 2),
            onRemoveDownloadClick = MediaDownloadAction(viewModel, item, 0),
            onPauseDownloadClick = MediaDownloadAction(viewModel, item, 3),
            onResumeDownloadClick = MediaDownloadAction(viewModel, item, 4),
            onRestoreDownloadClick = MediaDownloadAction(viewModel, item, 1)
        )
        // When no entry applies to the state, the selection is cleared during composition. The
        // screen then recomposes without a sheet, so the tap shows nothing.
        if (sheetItems.isEmpty()) {
            selectedItem = null
        } else {
            // The sheet stays open as long as selectedItem holds this pair. Clearing it in
            // onDismissRequest is the only way the sheet closes once it has entries.
            ItemListBottomSheet(
                title = item.second.toBottomSheetTitle(context.resources, expirationState),
                items = sheetItems,
                onDismissRequest = { selectedItem = null }
            )
        }
    }
}

/**
 * Draws one download row with a thumbnail, the title, an optional status line and progress bar,
 * and an options button. The whole row and the button have separate click handlers.
 */
@Composable
internal fun DownloadRow(
    item: Pair<MediaDownload, DownloadState>,
    onClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    val (mediaDownload, state) = item
    val metadata = mediaDownload.metadata
    val context = LocalContext.current
    // This uses the same expiration rule as the sheet, so the row's status line matches the sheet
    // title for the same state.
    val expirationState = if (state is DownloadState.Downloaded) metadata.expirationState() else null
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The local thumbnail is preferred so rows render offline, falling back to the remote one.
        // The placeholder covers loading and errors. At 120dp wide and 16:9, the image is 67.5dp
        // tall.
        AsyncImage(
            model = mediaDownload.localThumbnailUri ?: metadata.thumbnailUri,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_thumbnail_placeholder),
            error = painterResource(id = R.drawable.ic_thumbnail_placeholder),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(120.dp)
                .aspectRatio(16f / 9f)
        )
        // weight(1f) gives the text the width left between the thumbnail and the options icon.
        // Titles wrap to two lines, then end in an ellipsis.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = metadata.title,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // A null title from toBottomSheetTitle means the state has no status text, and the
            // line is omitted.
            state.toBottomSheetTitle(context.resources, expirationState)?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Queued downloads show only their status text. The bar appears only for an active
            // download.
            if (state is DownloadState.Downloading && !state.queued) {
                Spacer(Modifier.height(4.dp))
                // The lambda form defers reading progressPercentage, so progress updates don't
                // have to recompose the whole row.
                LinearProgressIndicator(
                    progress = { state.progressPercentage },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        IconButton(onClick = onMoreClick) {
            Icon(
                painter = painterResource(id = R.drawable.frontrow_ic_more_vertical_24dp),
                contentDescription = null
            )
        }
    }
}

/**
 * Centers an icon, a heading, a message and a full-width button inside the padded remaining space.
 */
@Composable
private fun DownloadsEmptyContent(
    modifier: Modifier,
    onKeepBrowsingClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_download),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.downloads_empty_heading),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.downloads_empty_message),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(16.dp))
        // The screen wires this to onBackClick, so keep browsing simply leaves the downloads
        // screen.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = onKeepBrowsingClick
        ) {
            Text(text = stringResource(id = R.string.downloads_empty_keep_browsing))
        }
    }
}
