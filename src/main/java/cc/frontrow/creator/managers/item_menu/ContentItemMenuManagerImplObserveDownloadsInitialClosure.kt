/*
 * Loads every stored download and hands the URIs from their requests to the manager's
 * updateDownloadIds.
 */
package cc.frontrow.creator.managers.item_menu

import kotlinx.coroutines.CoroutineScope

internal class ContentItemMenuManagerImplObserveDownloadsInitialClosure(
    private val manager: ContentItemMenuManagerImpl,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val allDownloads = manager.repository.getAllDownloads()
        // Only the URIs are passed on; the download objects are not cached here.
        allDownloads
            .map { download -> download.request.uri }
            .let(
                manager::updateDownloadIds,
            )
    }
}
