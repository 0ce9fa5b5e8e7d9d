/*
 * Decides what a tap and the options button do for each download state, on top of the shared
 * DownloadRow. All four composables take the same download and state pair and the same two
 * callbacks, so the list can call any of them with one signature. Only the completed row sends its
 * tap somewhere other than onSelect.
 */
package cc.frontrow.creator.ui.downloads

import androidx.compose.runtime.Composable
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownload

/**
 * The rows of MediaDownloadScreen's list, one per download state. A finished download opens by its
 * content id through onItemAction; a tap on any other row, or any row's options, selects it for the
 * download sheet.
 */
@Composable
fun CurrentDownloadRow(
    item: Pair<MediaDownload, DownloadState>,
    onSelect: (Pair<MediaDownload, DownloadState>) -> Unit,
    onItemAction: (id: String) -> Unit,
) = DownloadRow(item, onClick = { onSelect(item) }, onMoreClick = { onSelect(item) })

/**
 * A paused download is handled like a running one: both the tap and the options button select the
 * whole pair.
 */
@Composable
fun PausedDownloadRow(
    item: Pair<MediaDownload, DownloadState>,
    onSelect: (Pair<MediaDownload, DownloadState>) -> Unit,
    onItemAction: (id: String) -> Unit,
) = DownloadRow(item, onClick = { onSelect(item) }, onMoreClick = { onSelect(item) })

/**
 * The tap is built by DownloadsClickAction from onItemAction and the download itself (item.first).
 * The options button still selects the pair as the other rows do.
 */
@Composable
fun CompletedDownloadRow(
    item: Pair<MediaDownload, DownloadState>,
    onSelect: (Pair<MediaDownload, DownloadState>) -> Unit,
    onItemAction: (id: String) -> Unit,
) = DownloadRow(item, onClick = DownloadsClickAction(2, onItemAction, item.first), onMoreClick = { onSelect(item) })

/**
 * A failed download behaves like a running or paused one.
 */
@Composable
fun FailedDownloadCard(
    item: Pair<MediaDownload, DownloadState>,
    onSelect: (Pair<MediaDownload, DownloadState>) -> Unit,
    onItemAction: (id: String) -> Unit,
) = DownloadRow(item, onClick = { onSelect(item) }, onMoreClick = { onSelect(item) })
