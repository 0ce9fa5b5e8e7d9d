/*
 * Resets download tracking when the user profile changes: it cancels every per-download job,
 * empties the status cache, then rebuilds tracking from all stored downloads.
 */
package cc.frontrow.creator.managers.item_menu

import timber.log.Timber

internal class ContentItemMenuManagerImplObserveUserProfileClosure1x2(
    private val manager: ContentItemMenuManagerImpl,
) : suspend (String) -> Unit {
    override suspend fun invoke(userId: String) {
        Timber.d("User profile changed")
        // Stop observing current downloads:
        manager.jobs.forEach { (_, job) -> job.cancel() }
        // Clear the download status cache
        manager.downloads.clear()
        // Restart the status monitoring
        val allDownloads = manager.repository.getAllDownloads()
        // This is the same URI seeding as the initial load, run after the clear.
        allDownloads
            .map { download -> download.request.uri }
            .let(manager::updateDownloadIds)
    }
}
