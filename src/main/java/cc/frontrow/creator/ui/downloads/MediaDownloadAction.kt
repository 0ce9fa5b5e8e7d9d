/*
 * Turns one user action on a single download into a call on the view model, chosen by an integer
 * code: 0 removes, 1 restores the saved date, 2 starts, 3 pauses, and any other value resumes.
 * Starting passes the whole metadata, while the others pass only its uri.
 */
package cc.frontrow.creator.ui.downloads

import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownload

class MediaDownloadAction(
    private val viewModel: MediaDownloadViewModel,
    private val downloadItem: Pair<MediaDownload, DownloadState>,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            0 -> viewModel.removeDownload(downloadItem.first.metadata.uri)
            1 -> viewModel.restoreSavedDate(downloadItem.first.metadata.uri)
            2 -> viewModel.startMediaDownload(downloadItem.first.metadata)
            3 -> viewModel.pauseMediaDownload(downloadItem.first.metadata.uri)
            else -> viewModel.resumeMediaDownload(downloadItem.first.metadata.uri)
        }
    }
}
