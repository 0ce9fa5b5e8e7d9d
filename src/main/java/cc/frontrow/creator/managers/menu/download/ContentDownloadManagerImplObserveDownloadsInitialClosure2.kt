/*
 * Collects the repository's events flow, passing each event to a collector built from the manager.
 */
package cc.frontrow.creator.managers.menu.download

import androidx.compose.foundation.text.input.internal.a_2
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class ContentDownloadManagerImplObserveDownloadsInitialClosure2(
    private val manager: ContentDownloadManagerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = (manager.downloadRepository as MediaDownloadRepositoryImpl).events
        // collect suspends here until the events flow completes or the scope is cancelled.
        events.collect(a_2(manager, 12))
    }
}
