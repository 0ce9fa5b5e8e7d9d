/*
 * Keeps a lazy list pinned to its first item until the user scrolls away, using a remembered lock
 * flag updated from every change in the first visible index and offset.
 */
@file:JvmName("LockToBottomScrollActionKt")

package cc.frontrow.creator.ui_components.compose_util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.launch

@Composable
fun LockToStartOfListScrollAction(listState: LazyListState) {
    val scrollLocked = remember { mutableStateOf(true) }
    val scrollCoroutineScope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // The index and offset are watched as one pair, so a change in either re-runs the checks;
        // the effect's constant key keeps collection running while the composable stays composed.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }.collect { (firstVisibleItemIndex, scrollOffset) ->
            when {
                // at start of list, lock
                firstVisibleItemIndex == 0 && scrollOffset == 0 -> {
                    scrollLocked.value = true
                }

                // if was locked and exited start of list, re-lock with scroll to beginning
                scrollLocked.value && firstVisibleItemIndex > 0 && scrollOffset == 0 -> {
                    // Launched separately so the animation doesn't suspend the collector.
                    scrollCoroutineScope.launch {
                        listState.animateScrollToItem(0)
                    }
                    scrollLocked.value = true
                }

                // user can now continue scrolling down
                else -> {
                    // Any partial offset clears the lock, e.g. index 0 offset 12 unlocks, after
                    // which index 3 offset 0 stays unlocked.
                    scrollLocked.value = false
                }
            }
        }
    }
}
