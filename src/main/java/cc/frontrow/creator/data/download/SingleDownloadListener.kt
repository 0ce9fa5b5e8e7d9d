/*
 * Forwards events for one content id into a channel, as DownloadTracker.downloadFlow uses it: a
 * change sends the new Download, a removal sends null, and events for other ids are ignored.
 */
package cc.frontrow.creator.data.download

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref
import timber.log.Timber

class SingleDownloadListener(
  private val contentId: String,
  private val downloadChannel: SendChannel<Download?>,
  private val onCompleted: (Download) -> Unit,
  private val completionJobRef: Ref.ObjectRef<Job?>
): DownloadManager.Listener {
  override fun onDownloadChanged(
    downloadManager: DownloadManager,
    download: Download,
    finalException: Exception?
  ) {
    Timber.d("new download state ${download.state}")
    if (download.request.id == contentId) {
      downloadChannel.trySend(download)
      // The callback runs on every DOWNLOADING update; any other state cancels the job in
      // completionJobRef, if one is set.
      if (download.state == Download.STATE_DOWNLOADING) {
        onCompleted(download)
      } else {
        completionJobRef.element?.cancel()
      }
    }
  }

  override fun onDownloadRemoved(
    downloadManager: DownloadManager,
    download: Download
  ) {
    Timber.d("download removed")
    if (download.request.id == contentId) {
      downloadChannel.trySend(null)
    }
  }
}
