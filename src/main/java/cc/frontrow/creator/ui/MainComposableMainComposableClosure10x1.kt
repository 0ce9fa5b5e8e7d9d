/*
 * Suspending block that, when run, snaps the pager back to its first page, page 0, without
 * animation.
 */
package cc.frontrow.creator.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class MainComposableMainComposableClosure10x1(
    private val pagerState: PagerState
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(0)
    }
}
