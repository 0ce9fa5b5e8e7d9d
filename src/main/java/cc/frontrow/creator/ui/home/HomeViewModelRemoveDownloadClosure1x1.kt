/*
 * Removes one download: it resolves the content's local media URI, marks the content as the view
 * model's selected item, tracks a cancellation unless the stored download is completed (a missing
 * record counts as unfinished), then removes it under uid.
 */
package cc.frontrow.creator.ui.home

import androidx.media3.exoplayer.offline.Download
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.util.getMediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Task responsible for removing a single download entry and emitting the appropriate
 * analytics event.
 */
@Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
internal class HomeViewModelRemoveDownloadClosure1x1(
  private val pageItemContent: PageItemContent,
  private val viewModel: HomeViewModel,
  private val uid: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Throws a NullPointerException when the content has no media item or local configuration,
    // before any state changes.
    val uri = getMediaItem(pageItemContent)?.localConfiguration!!.uri
    viewModel.selectedDownloadableItem = pageItemContent

    val downloadInfo = viewModel.downloadRepository.getDownload(uri)
    val isFinished = downloadInfo?.download?.state == Download.STATE_COMPLETED

    if (!isFinished) {
      viewModel.trackDownloadCancelledEvent()
    }

    viewModel.downloadRepository.removeDownload(uid, uri)
  }
}
