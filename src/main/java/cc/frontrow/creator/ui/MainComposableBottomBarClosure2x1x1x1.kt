/*
 * Launches, on each call, a coroutine in the given scope that jumps the pager straight to the
 * stored tab index without animation.
 */
package cc.frontrow.creator.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainComposableBottomBarClosure2x1x1x1(
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            pagerState.scrollToPage(index)
        }
    }
}
