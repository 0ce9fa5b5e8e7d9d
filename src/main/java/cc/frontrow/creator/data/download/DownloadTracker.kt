/*
 * Mirrors the state of a media3 DownloadManager. On creation it registers a
 * DownloadTrackerListener and loads every download in the index into a map keyed by request id.
 * That listener keeps the map current and passes each change on to the registered listeners.
 * downloadFlow offers the state of one download as a flow, and startDownload hands a request to
 * VideoDownloadService.
 */
package cc.frontrow.creator.data.download

import android.content.Context
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import cc.frontrow.creator.download.VideoDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref
import timber.log.Timber

class DownloadTracker constructor(
  private val context: Context,
  private val progressCheckerScope: CoroutineScope,
  private val renderersFactory: RenderersFactory,
  val downloadManager: DownloadManager,
  private val dataSourceFactory: DataSource.Factory
) {
  interface Listener {
    fun onDownloadChanged(download: Download)
    fun onDownloadRemoved(download: Download)
  }

  /**
   * A copy-on-write set, so listeners may be added or removed while a callback is being
   * dispatched.
   */
  val listeners = CopyOnWriteArraySet<Listener>()
  val downloads = HashMap<String, Download>()

  init {
    val downloadIndex = downloadManager.downloadIndex
    val downloadListener = DownloadTrackerListener(this)
    downloadManager.addListener(downloadListener)

    try {
      // use closes the cursor even when reading fails.
      downloadIndex.getDownloads().use { cursor ->
        while (cursor.moveToNext()) {
          val download = cursor.download
          downloads[download.request.id] = download
        }
      }
    } catch (e: Exception) {
      // On failure the map keeps whatever rows were read before the error.
      Timber.d(e, "Failed to query downloads")
    }
  }

  /**
   * 觀察單一影片的下載狀態
   * @param contentId 影片 ID
   * @return Flow<Download?> 下載狀態 Flow，若無下載則為 null
   */
  fun downloadFlow(contentId: String): Flow<Download?> = callbackFlow {
    // Nothing is stored in this ref here, so the listener's cancel on it does nothing.
    val completionJobRef = Ref.ObjectRef<Job?>()
    val singleDownloadListener = SingleDownloadListener(
      contentId = contentId,
      downloadChannel = channel,
      onCompleted = {},
      completionJobRef = completionJobRef
    )

    // The listener is added before the current state is read, so a change in between still reaches
    // the flow.
    downloadManager.addListener(singleDownloadListener)

    // The first value is the indexed download, or null when there is none.
    trySend(downloadManager.downloadIndex.getDownload(contentId))

    awaitClose {
      downloadManager.removeListener(singleDownloadListener)
    }
  }

  /**
   * 開始下載
   * @param request 下載請求
   */
  fun startDownload(request: DownloadRequest) {
    // Starts the service in the background with stop reason 0, which is media3's no-stop-reason
    // value, so the download may run at once.
    context.startService(
      Intent(context, VideoDownloadService::class.java)
        .setAction(DownloadService.ACTION_ADD_DOWNLOAD)
        .putExtra(DownloadService.KEY_FOREGROUND, false)
        .putExtra(DownloadService.KEY_DOWNLOAD_REQUEST, request)
        .putExtra(DownloadService.KEY_STOP_REASON, 0)
    )
  }

  companion object {
    // The request data carries the media title as UTF-8 bytes
    @JvmStatic
    fun buildDownloadRequest(
      contentId: String,
      downloadHelper: DownloadHelper,
      mediaItem: MediaItem
    ): DownloadRequest {
      // A null title becomes the text "null" through toString.
      return downloadHelper.getDownloadRequest(
        contentId,
        mediaItem.mediaMetadata.title.toString().toByteArray(StandardCharsets.UTF_8)
      )
    }
  }
}
