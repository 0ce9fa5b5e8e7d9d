/*
 * A Boolean function that reports whether the expandable section's list is scrolled to its start;
 * the list is held in a mutable state that may be empty.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui_components.composable.content_details.common.LazyListScrollUtils

internal class ContentDetailsScaffoldContentDetailsScaffoldExpandableSectionNestedScrollConnectionClosure1x1(private val expandableSectionListState: MutableState<LazyListState?>) : () -> Boolean {
    override fun invoke(): Boolean {
        val state = expandableSectionListState.value
        // While no list state has been set, the answer is false, so a missing list never counts as
        // being at its start.
        return if (state != null) LazyListScrollUtils.isAtStart(state) else false
    }
}
