/*
 * Forwards each download change from the repository to the manager's onDownloadChanges.
 */
package cc.frontrow.creator.managers.item_menu

import kotlinx.coroutines.CoroutineScope

internal class ContentItemMenuManagerImplObserveDownloadsInitialClosure2(
    private val manager: ContentItemMenuManagerImpl,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for the life of the flow, so this coroutine stays active until it is
        // cancelled or the flow completes.
        manager.repository.downloadChanges.collect {
            manager.onDownloadChanges(it)
        }
    }
}
