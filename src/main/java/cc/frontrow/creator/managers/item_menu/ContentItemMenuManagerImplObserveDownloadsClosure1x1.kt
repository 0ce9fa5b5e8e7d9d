/*
 * Watches one download's status, caches each value the repository emits in the manager's downloads
 * map, and passes updates on to onDownloadUpdated.
 */
package cc.frontrow.creator.managers.item_menu

import android.net.Uri

import cc.frontrow.creator.domain.extensions.conflateUpdates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

/** Listen for [uri] updates to the download status */
internal class ContentItemMenuManagerImplObserveDownloadsClosure1x1(
    private val manager: ContentItemMenuManagerImpl,
    private val uri: Uri,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cache write runs in onEach, ahead of conflateUpdates, so the map is set for each
        // emitted value whatever the later stage does.
        manager.repository
            .observeDownload(uri)
            .onEach { manager.downloads[uri] = it }
            .conflateUpdates()
            .collect { manager.onDownloadUpdated(uri, it) }
    }
}
