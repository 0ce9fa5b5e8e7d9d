/*
 * Coroutine body that emits the selected action, of any menu action type, into the manager's
 * deleteEvents flow.
 */
package cc.frontrow.creator.managers.menu.admin

import kotlinx.coroutines.CoroutineScope

internal class AdminMenuManagerImplOnActionSelectedClosure(
    private val manager: AdminMenuManagerImpl,
    private val action: AdminMenuBase,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.deleteEvents.emit(action)
    }
}
