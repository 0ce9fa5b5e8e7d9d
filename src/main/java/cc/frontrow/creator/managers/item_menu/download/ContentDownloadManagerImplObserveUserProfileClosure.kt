/*
 * Watches the manager's user profile flow, drops consecutive equal profiles, and hands each new
 * one to ContentDownloadManagerImplObserveUserProfileClosure1x2; collectLatest cancels the
 * handler's previous run when a newer profile arrives.
 */
package cc.frontrow.creator.managers.item_menu.download

import cc.frontrow.creator.domain.observer.ContentFlowObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class ContentDownloadManagerImplObserveUserProfileClosure(private val manager: ContentDownloadManagerImpl) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the profile flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Skip the current profile and react only to later changes.
        ContentFlowObserver(manager.membershipRepository.userProfile.drop(1), 4)
            .distinctUntilChanged()
            .collectLatest(ContentDownloadManagerImplObserveUserProfileClosure1x2(manager))
    }
}
