/*
 * Deletes a user's download record for one content item, first launching cancellation tracking
 * unless the stored state is 3.
 */
package cc.frontrow.creator.managers.item_menu.download

import content.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentDownloadManagerImplRemoveDownloadClosure1x1(
    private val manager: ContentDownloadManagerImpl,
    private val content: Content,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = manager.downloadRepository.fetchDownloadStatus(content.id())
        // A null status or value also counts as not 3, so the event is tracked.
        if (status?.value?.state != 3) {
            // Runs on manager.scope, so the removal below does not wait for it.
            manager.scope.launch(block = TrackDownloadCancelledEvent(content, manager))
        }
        manager.downloadRepository.removeDownloadRecord(userId, content.id())
    }
}
