/*
 * Suspend lambda that mirrors the pager's current page into the view model while its coroutine
 * runs.
 */
package cc.frontrow.creator.ui.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class ActivityScreenComposableActivityScreenComposableClosure5x5x1(
    private val pagerState: PagerState,
    private val activityScreenViewModel: ActivityScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
      // snapshotFlow emits the starting page, then only distinct changes. collect returns only on
      // cancellation.
      snapshotFlow { pagerState.currentPage }.collect {
         activityScreenViewModel.onIndexChanged(it)
      }
    }
}
