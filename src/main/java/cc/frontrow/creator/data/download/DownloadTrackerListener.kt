/*
 * Keeps DownloadTracker's downloads map in step with DownloadManager by storing changed downloads
 * and dropping removed ones by request id. It then passes each event on to every tracker listener.
 */
package cc.frontrow.creator.data.download

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager

class DownloadTrackerListener(
  private val tracker: DownloadTracker
): DownloadManager.Listener {
  override fun onDownloadChanged(
    downloadManager: DownloadManager,
    download: Download,
    finalException: Exception?
  ) {
    // Updates the download cache
    tracker.downloads[download.request.id] = download

    // Listeners
    val downloadListeners = tracker.listeners.iterator()
    // Walks a snapshot of the copy-on-write set, so listeners that change during dispatch do not
    // break the loop.
    while (downloadListeners.hasNext()) {
      downloadListeners.next().onDownloadChanged(download)
    }
  }

  override fun onDownloadRemoved(
    downloadManager: DownloadManager,
    download: Download
  ) {
    // Updates the download cache
    tracker.downloads.remove(download.request.id)

    // Listeners
    val downloadListeners = tracker.listeners.iterator()
    while (downloadListeners.hasNext()) {
      downloadListeners.next().onDownloadRemoved(download)
    }
  }
}
