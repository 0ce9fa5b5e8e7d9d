/*
 * Suspend block that collects scrollToTopFlow and calls onBackPressed once per emission; it stays
 * suspended until the flow completes or its coroutine is cancelled.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ExtensionsHomePageContentComposableExtensionsHomePageContentComposableClosure3x1(
    private val scrollToTopFlow: Flow<Unit>,
    private val onBackPressed: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollToTopFlow.collect {
            onBackPressed()
        }
    }
}
