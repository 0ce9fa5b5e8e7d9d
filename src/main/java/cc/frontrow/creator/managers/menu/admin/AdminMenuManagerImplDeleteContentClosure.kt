/*
 * Coroutine body that deletes one short through the manager's repository and reports progress as
 * events. A loading event comes first, followed by either a loaded event or an error event that
 * carries the thrown exception.
 */
package cc.frontrow.creator.managers.menu.admin

import state.ErrorState
import state.LoadedState
import state.LoadingState
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the action's content, reporting loading, success and failure through the manager's events.
 */
internal class AdminMenuManagerImplDeleteContentClosure(
    private val manager: AdminMenuManagerImpl,
    private val action: AdminMenuImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager._actionEvents.emit(LoadingState)
        // Exceptions from the repository call are captured in the result instead of propagating
        // out of this body.
        val result = runCatching { manager.createShortRepository.deleteShort(action.content.id) }
        result
            .onSuccess { manager._actionEvents.emit(LoadedState(Unit)) }
        // Only a failed result has an exception, so exactly one of the two events follows the
        // loading event.
        result.exceptionOrNull()?.let { throwable ->
            manager._actionEvents.emit(ErrorState("", throwable))
        }
    }
}
