package cc.frontrow.creator.managers.item_menu

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Hot flow that tracks whether the current user has any downloads
 *
 * Shared in the manager's scope
 **/
internal class ContentItemMenuManagerImplHasDownloadsClosure2(
    private val manager: ContentItemMenuManagerImpl,
) : () -> StateFlow<Boolean> {
    /**
     * Each call builds a new shared flow; a profile becoming null maps to a null id, and false is
     * reported until the first count arrives.
     */
    override fun invoke(): StateFlow<Boolean> {
        // distinctUntilChanged keeps profile updates with the same id from restarting the count
        // query.
        return manager.session.profile
            .map { profile -> profile?.id }
            .distinctUntilChanged()
            // Count the downloads of the current user; without a user the count is 0
            .flatMapLatest { userId ->
                manager.repository.observeDownloadCount(userId)
            }
            .map { count -> count > 0 }
            .stateIn(
                scope = manager.scope,
                // Keep a warm flow for 5 seconds after all collectors have passed
                started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
                initialValue = false,
            )
    }
}
