/*
 * Wraps a LazyListState in a no-argument Boolean function that asks LazyListScrollUtils.isAtStart
 * whether the list is at its start.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.foundation.lazy.LazyListState
import cc.frontrow.creator.ui_components.composable.content_details.common.LazyListScrollUtils

internal class ContentDetailsScaffoldContentDetailsScaffoldDefaultSectionNestedScrollConnectionClosure1x1(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean = LazyListScrollUtils.isAtStart(listState)
}
