/*
 * Adapts a stream of media3 Download updates for one contentId into DownloadState values and
 * forwards each one to the upstream collector. Every received value, null included, produces
 * exactly one logged and emitted state. The Download is read only when a user id is found and the
 * repository holds download metadata for that user and content; otherwise DownloadStateNotStarted
 * is sent.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.media3.exoplayer.offline.Download
import download.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class DownloadStateCollector(
    val upstream: FlowCollector<DownloadState?>,
    val repository: MediaDownloadRepositoryImpl,
    val contentId: String
) :
    FlowCollector<Download?> {
    override suspend fun emit(value: Download?) {
        var state: DownloadState = DownloadState.DownloadStateNotStarted
        val userId = repository.currentUserId(repository.userProfileRepository)
        if (userId != null) {
            val metadata = repository.mediaDownloadMetaDataSource.getDownloadMetadata(userId, contentId)
            // The checks run in order, so a stop reason of 1 wins over any state: a paused
            // download that is queued or failed still reports Stopped. A null value, or a state
            // not listed below, keeps NotStarted.
            if (metadata != null) {
                // A stop reason of 1 is set when the download is paused
                if (value?.stopReason == 1) {
                    state = DownloadState.DownloadStateStopped
                } else if (value?.state == Download.STATE_FAILED) {
                    state = DownloadState.DownloadStateFailed(
                        when (value.failureReason) {
                            Download.FAILURE_REASON_UNKNOWN -> {
                                "The download is failed because of unknown reason."
                            }

                            Download.FAILURE_REASON_NONE -> {
                                "The download isn't failed."
                            }

                            else -> {
                                ""
                            }
                        }
                    )
                } else if (value?.state == Download.STATE_DOWNLOADING || value?.state == Download.STATE_RESTARTING) {
                    // percentDownloaded runs from 0 to 100, so 42.5 becomes 0.425; the flag is
                    // false while downloading or restarting and true only for queued.
                    state = DownloadState.DownloadingState(
                        value.percentDownloaded / 100f,
                        false
                    )
                } else if (value?.state == Download.STATE_QUEUED) {
                    state = DownloadState.DownloadingState(
                        value.percentDownloaded / 100f,
                        true
                    )
                } else if (value?.state == Download.STATE_COMPLETED) {
                    state = DownloadState.DownloadStateReady
                } else if (value?.state == Download.STATE_REMOVING) {
                    state = DownloadState.DownloadStateRemovable
                }
            }
        }
        AppLogger.info("New download state: $state")
        upstream.emit(state)
    }
}
