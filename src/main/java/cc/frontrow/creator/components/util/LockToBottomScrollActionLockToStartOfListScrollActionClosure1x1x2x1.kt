/*
 * Suspend lambda that jumps `listState` to its first item. `scrollToItem` moves there instantly
 * rather than animating.
 */
package cc.frontrow.creator.components.util

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls [listState] back to its first item. */
internal class LockToBottomScrollActionLockToStartOfListScrollActionClosure1x1x2x1(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The offset defaults to zero, so item 0 ends up flush at the top.
        listState.scrollToItem(0)
    }
}
