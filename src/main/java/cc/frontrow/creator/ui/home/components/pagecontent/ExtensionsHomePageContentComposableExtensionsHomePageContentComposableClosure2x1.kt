/*
 * Suspend block that, each time it is invoked, sends one TopBarOffsetChanged action carrying an
 * offset of 0f to the supplied onAction callback, then returns.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import home.HomeAction
import home.TopBarOffsetChanged
import kotlinx.coroutines.CoroutineScope

internal class ExtensionsHomePageContentComposableExtensionsHomePageContentComposableClosure2x1(
    private val onAction: (HomeAction) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAction(
            TopBarOffsetChanged(0f),
        )
    }
}
