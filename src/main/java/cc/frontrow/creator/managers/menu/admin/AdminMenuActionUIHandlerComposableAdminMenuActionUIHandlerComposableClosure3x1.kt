/*
 * Coroutine body that feeds every action from the manager's updates flow into an
 * AdminMenuActionCollector. It wires in the picker launcher, the navigation callback and the two
 * states that the collector writes. The scope argument is not used, and the body stays suspended
 * inside collect while the flow emits.
 */
package cc.frontrow.creator.managers.menu.admin

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.PickVisualMediaRequest

/**
 * Collects the menu actions selected through the manager and hands them to [AdminMenuActionCollector].
 */
internal class AdminMenuActionUIHandlerComposableAdminMenuActionUIHandlerComposableClosure3x1(
    private val manager: AdminMenuManager,
    private val selectVideoToRetryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    private val onNavigateToCreateShort: (ShortVideoEditorRoute.Arguments) -> Unit,
    private val confirmDeleteAction: MutableState<AdminMenuImpl?>,
    private val lastSelectedRetryAction: MutableState<RetryUploadAction?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is built on each invocation, so a relaunched effect collects with the
        // launcher and callbacks passed to this closure.
        manager.updates.collect(
            AdminMenuActionCollector(
                selectVideoToRetryLauncher = selectVideoToRetryLauncher,
                onNavigateToCreateShort = onNavigateToCreateShort,
                confirmDeleteAction = confirmDeleteAction,
                lastSelectedRetryAction = lastSelectedRetryAction,
            ),
        )
    }
}
