/*
 * Loads the stored downloads once and passes their metadata.contentSource values to the manager's
 * observeDownloads, so tracking starts for every download already saved.
 */
package cc.frontrow.creator.managers.menu.download

import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class ContentDownloadManagerImplObserveDownloadsInitialClosure(
    private val manager: ContentDownloadManagerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = manager.downloadRepository
        val downloads = (repository as MediaDownloadRepositoryImpl).getDownloads()
        val contentIds = downloads.map { download ->
            download.metadata.contentSource
        }
        // With no saved downloads an empty list is passed.
        manager.observeDownloads(contentIds)
    }
}
