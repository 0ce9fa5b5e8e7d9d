/*
 * Suspend lambda that opens the drawer, suspending until the open animation finishes or is
 * cancelled.
 */
package cc.frontrow.creator.ui.activity

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class ActivityScreenComposableActivityScreenComposableClosure5x1x1x1(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        drawerState.open()
    }
}
