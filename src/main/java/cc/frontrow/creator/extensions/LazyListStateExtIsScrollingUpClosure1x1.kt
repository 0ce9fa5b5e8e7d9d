/*
 * Reports whether a lazy list is scrolling toward its start by comparing the first visible item
 * and offset with the values saved by the previous call, then saving the current ones.
 */
package cc.frontrow.creator.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.functions.Function0

/**
 * 获取 List 是否向上开始滚动
 */
internal class LazyListStateExtIsScrollingUpClosure1x1(
    private val listState: LazyListState,
    private val previousIndex: MutableIntState,
    private val previousScrollOffset: MutableIntState,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        if (listState.firstVisibleItemIndex == 0) return false // 滚动到顶部的时候不应该向上滚动
        val isScrollingUp = if (previousIndex.intValue != listState.firstVisibleItemIndex) {
            previousIndex.intValue > listState.firstVisibleItemIndex
        } else {
            // On the same first item, an unchanged or smaller offset counts as upward, e.g. saved
            // 40 and now 25 gives true.
            previousScrollOffset.intValue >= listState.firstVisibleItemScrollOffset
        }
        previousIndex.intValue = listState.firstVisibleItemIndex
        previousScrollOffset.intValue = listState.firstVisibleItemScrollOffset
        return isScrollingUp
    }
}
