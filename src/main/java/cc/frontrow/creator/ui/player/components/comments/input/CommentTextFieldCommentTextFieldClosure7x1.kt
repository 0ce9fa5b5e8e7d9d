/*
 * Sets selectionExpanded to true when the captured text value has a non-collapsed selection (start
 * differs from end) and false when it is a caret; the coroutine scope argument is ignored.
 */
package cc.frontrow.creator.ui.player.components.comments.input

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope

internal class CommentTextFieldCommentTextFieldClosure7x1(
        private val textValue: TextFieldValue,
        private val selectionExpanded: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isSelectionCollapsed = textValue.selection.collapsed
        selectionExpanded.value = !isSelectionCollapsed
    }
}
