/*
 * Suspend block that collects scrollToTopFlow with a PageScrollEffectCollector built from the list
 * state, the onAction callback and the shared topBarOffset state. It stays suspended until the
 * flow completes or its coroutine is cancelled.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import home.HomeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure2x1(
    private val scrollToTopFlow: Flow<Unit>,
    private val lazyListState: LazyListState,
    private val onAction: (HomeAction) -> Unit,
    private val topBarOffset: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One collector is built per invocation and handles every emission of that collection, all
        // against the same mutable topBarOffset.
        scrollToTopFlow.collect(
            PageScrollEffectCollector(
                lazyListState,
                onAction,
                topBarOffset,
            ),
        )
    }
}
