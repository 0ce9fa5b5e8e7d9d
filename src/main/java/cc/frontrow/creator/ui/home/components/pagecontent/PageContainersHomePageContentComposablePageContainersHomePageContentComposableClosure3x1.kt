/*
 * Suspend block that reads the shared topBarOffset state at the moment it runs and sends that
 * value as a TopBarOffsetChanged action, so the latest offset is reported rather than one captured
 * earlier.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import androidx.compose.runtime.MutableFloatState
import home.HomeAction
import home.TopBarOffsetChanged
import kotlinx.coroutines.CoroutineScope

internal class PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure3x1(
    private val onAction: (HomeAction) -> Unit,
    private val topBarOffset: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Report the current top bar offset
        onAction(TopBarOffsetChanged(topBarOffset.floatValue))
    }
}
