package cc.frontrow.creator.components.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the first visible item and its scroll offset of [listState] and hands each change
 * to a collector working with [scrollLocked] and [scrollCoroutineScope].
 */
internal class LockToBottomScrollActionLockToStartOfListScrollActionClosure1x1(
    private val listState: LazyListState,
    private val scrollLocked: MutableState<Boolean>,
    private val scrollCoroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    /**
     * snapshotFlow emits only when the pair changes, so the collector sees a new value each time
     * the index or offset moves. Collecting suspends until the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) }
            .collect(ListScrollEdgeCollector(scrollLocked, scrollCoroutineScope, listState))
    }
}
