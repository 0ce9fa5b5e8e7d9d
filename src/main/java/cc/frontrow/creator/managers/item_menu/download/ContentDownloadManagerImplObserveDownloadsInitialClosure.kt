/*
 * Reads the repository's current downloads once and passes their ids to the owner's
 * updateDownloads.
 */
package cc.frontrow.creator.managers.item_menu.download

import kotlinx.coroutines.CoroutineScope

class ContentDownloadManagerImplObserveDownloadsInitialClosure(
    private val owner: ContentDownloadManagerImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only download.download.id is kept, and an empty result is still passed on as an empty
        // list.
        owner.updateDownloads(
            downloadIds = owner.downloadRepository
                .getDownloads()
                .map { download ->
                    download.download.id
                }
        )
    }
}
