/*
 * Watches the user profile stream and, for each user id it yields, resets the manager's download
 * tracking and rebuilds it from the stored downloads.
 */
package cc.frontrow.creator.managers.menu.download

import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import cc.frontrow.creator.data.repository.impl.WrappingFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.j_2
import logging.AppLogger

internal class ContentDownloadManagerImplObserveUserProfileClosure(
    private val manager: ContentDownloadManagerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profiles = j_2.o(manager.userProfileRepository.userProfiles, 1)
        val userIds = j_2.n(WrappingFlowCollector(profiles, 2))
        // collectLatest cancels a still-running reset when a newer user id arrives, so only the
        // latest user's downloads get observed.
        userIds.collectLatest { _: String ->
            AppLogger.i("User changed - resetting downloads state on home")
            // Jobs are cancelled before downloadStates is cleared, so their work stops before the
            // map is emptied.
            manager.downloadJobs.forEach {
                it.value.cancel()
            }
            manager.downloadStates.clear()
            val repository = manager.downloadRepository
            val downloads = (repository as MediaDownloadRepositoryImpl).getDownloads()
            val contentIds = downloads.map { download ->
                download.metadata.contentSource
            }
            // Tracking is rebuilt only from downloads the repository returns after the reset.
            manager.observeDownloads(contentIds)
        }
    }
}
