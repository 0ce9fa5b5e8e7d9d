/*
 * Suspend lambda that jumps the pager straight to the page captured at construction, without
 * animating.
 */
package cc.frontrow.creator.ui.activity

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ActivityScreenComposableActivityScreenComposableClosure5x4x1x1(
    private val pagerState: PagerState,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = pagerState.scrollToPage(page)
}
