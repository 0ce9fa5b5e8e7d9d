/*
 * Maps a media3 Download, which may be null, onto the app's DownloadState, and turns an integer
 * failure reason into the message carried by the Failed case.
 */
package cc.frontrow.creator.data.download

import androidx.media3.exoplayer.offline.Download

import cc.frontrow.creator.data.model.download.DownloadState

fun Download?.toDownloadState(): DownloadState {
    if (this == null) return DownloadState.Default
    // Branches are tested in order, so a download with stop reason 1 reports Paused even when its
    // state is failed or downloading.
    return when {
        // Stop reason 1 marks a paused download
        stopReason == 1 -> DownloadState.Paused
        state == Download.STATE_FAILED -> DownloadState.Failed(failureReason.failureReason())
        state == Download.STATE_QUEUED || state == Download.STATE_DOWNLOADING || state == Download.STATE_RESTARTING -> {
            // percentDownloaded is taken as 0 to 100 and scaled to a fraction, so 50 becomes 0.5f;
            // queued is true only for STATE_QUEUED.
            DownloadState.Downloading(
                queued = state == Download.STATE_QUEUED,
                progressPercentage = percentDownloaded / 100f
            )
        }
        state == Download.STATE_REMOVING -> DownloadState.Removing
        state == Download.STATE_COMPLETED -> DownloadState.Downloaded
        else -> DownloadState.Default
    }
}

fun Int.failureReason(): String = when (this) {
    Download.FAILURE_REASON_NONE -> "The download isn't failed."
    Download.FAILURE_REASON_UNKNOWN -> "The download is failed because of unknown reason."
    else -> ""
}
