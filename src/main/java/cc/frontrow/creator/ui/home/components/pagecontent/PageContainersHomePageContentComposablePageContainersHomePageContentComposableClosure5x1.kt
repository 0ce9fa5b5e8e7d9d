/*
 * Suspend block that acts only when topBarOffset is negative, canShowContent holds and
 * isScrollAtTheTop is true; lazyListState.d() then picks between two calls on lazyListState, each
 * with index 0.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure5x1(
    private val canShowContent: Boolean,
    private val lazyListState: LazyListState,
    private val topBarOffset: MutableFloatState,
    private val isScrollAtTheTop: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reset scroll position when at the top
        if (topBarOffset.floatValue < 0f && canShowContent && isScrollAtTheTop.value) {
            if (lazyListState.d()) {
                // toInt truncates toward zero and the next call negates the result, so an offset
                // of -48.7f becomes -48 and 48 is passed along with index 0.
                val currentOffset = topBarOffset.floatValue.toInt()
                lazyListState.j(
                    0,
                    -currentOffset,
                )
            } else {
                lazyListState.f(0)
                // Only this branch resets topBarOffset to 0f; the other branch leaves it
                // unchanged.
                topBarOffset.floatValue = 0f
            }
        }
    }
}
