/*
 * When a pending comment id matches an appended comment, animates the list to index 0 and then
 * clears the pending id.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.player.model.CommentViewItem

// Scrolls to the top once the awaited comment shows up among the appended ones.
internal class PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure4x1(
    private val appendedComments: List<CommentViewItem>,
    private val listState: LazyListState,
    private val commentIdToScrollTo: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (appendedComments.any { it.id == commentIdToScrollTo.value }) {
            listState.animateScrollToItem(0)
            // The id is cleared only after the animation returns. If the coroutine is cancelled
            // mid-scroll, the id stays set and a later call can retry.
            commentIdToScrollTo.value = null
        }
    }
}
