/*
 * Runs as the coroutine body that observes one content item: it subscribes to that item's download
 * state in the repository and forwards filtered transitions to a collector built from contentId
 * and the manager, updating the manager's downloadStates entry along the way.
 */
package cc.frontrow.creator.managers.menu.download

import androidx.compose.material.ripple.g
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import cc.frontrow.creator.domain.extensions.filterStateTransitions
import download.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.x0

internal class ContentDownloadManagerImplObserveDownloadsClosure1x1(
    private val manager: ContentDownloadManagerImpl,
    private val contentId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = manager.downloadRepository
        // The cast throws ClassCastException unless downloadRepository is a
        // MediaDownloadRepositoryImpl.
        val states = (repository as MediaDownloadRepositoryImpl).observeDownloadState(contentId)
        // Every state is remembered for this content before the transitions are filtered
        x0(states, { state: DownloadState ->
            manager.downloadStates[contentId] = state
        }, 4)
            .filterStateTransitions()
            .collect(g(3, contentId, manager))
    }
}
