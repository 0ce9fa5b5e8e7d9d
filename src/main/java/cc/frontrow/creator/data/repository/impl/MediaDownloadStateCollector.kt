/*
 * Turns each download update for one uri into a DownloadState, checking the repository's user and
 * stored metadata on every emission before passing the result downstream.
 */
package cc.frontrow.creator.data.repository.impl

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import cc.frontrow.creator.data.datasource.MediaDownloadMetaDataSource
import cc.frontrow.creator.data.download.toDownloadState
import cc.frontrow.creator.data.model.download.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Falls back to the default state when there is no user or no stored metadata for the uri.
internal class MediaDownloadStateCollector(
    private val collector: FlowCollector<DownloadState>,
    private val repository: MediaDownloadRepositoryImpl,
    private val uri: Uri
) :
    FlowCollector<Download?> {
    override suspend fun emit(value: Download?) {
        // The user id is read again on each emission rather than cached, so a change of user shows
        // up in the next state.
        val userId = repository.userId(repository.userProfileRepository)
        val state = when {
            userId == null -> DownloadState.Default
            repository.mediaDownloadMetaDataSource.getMediaDownloadMetadata(
                userId,
                uri
            ) != null -> value.toDownloadState()
            else -> DownloadState.Default
        }
        Timber.d("New download state: $state")
        collector.emit(state)
    }
}
