package cc.frontrow.creator.domain.tools

import kotlinx.coroutines.CoroutineScope

// Listens for the events of a newly added download.
internal class DownloadsRepositoryObserverListenForNewDownloadsClosure1x1x1(
    private val observer: DownloadsRepositoryObserver,
    private val uri: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the download's state flow ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        observer.listenForDownloadEvents(uri)
    }
}
