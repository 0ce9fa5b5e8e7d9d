/*
 * Cancels the download named in the current UI state through the ContentDownloadManager captured
 * at construction.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.runtime.S0_2
import cc.frontrow.creator.managers.item_menu.download.ContentDownloadManager
import cc.frontrow.creator.managers.item_menu.download.DownloadUiState

internal class OverlaySectionContentComposableOverlaySectionContentComposableClosure5(
    private val downloadUiState: S0_2<DownloadUiState?>,
    private val contentDownloadManager: ContentDownloadManager,
) : () -> Unit {
    override fun invoke() {
        // The state value is read when the callback runs, not when it is built. A null state or a
        // null downloadId makes the call do nothing.
        downloadUiState.value?.downloadId?.let { downloadId ->
            contentDownloadManager.cancelDownload(downloadId)
        }
    }
}
