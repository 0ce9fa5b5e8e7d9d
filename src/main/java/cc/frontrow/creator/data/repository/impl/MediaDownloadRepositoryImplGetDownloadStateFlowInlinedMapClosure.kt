/*
 * Adapts a flow of nullable downloads into a flow of download states by wrapping every subscriber
 * in a MediaDownloadStateCollector.
 */
package cc.frontrow.creator.data.repository.impl

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import cc.frontrow.creator.data.model.download.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MediaDownloadRepositoryImplGetDownloadStateFlowInlinedMapClosure(
    private val upstream: Flow<Download?>,
    private val repository: MediaDownloadRepositoryImpl,
    private val uri: Uri
) : Flow<DownloadState> {
    override suspend fun collect(collector: FlowCollector<DownloadState>) {
        // A fresh collector is built on each collect call, so each subscriber converts its own
        // updates.
        upstream.collect(MediaDownloadStateCollector(collector, repository, uri))
    }
}
