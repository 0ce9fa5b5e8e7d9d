/*
 * Collects scroll requests that carry a comment id and writes each id into a MutableState, the
 * same kind of state that Closure4x1 reads and clears.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Remembers the id of every comment the list is asked to scroll to.
internal class PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure3x1(
    private val scrollToTopAction: Flow<String>,
    private val commentIdToScrollTo: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each new id overwrites the last one, so the state holds only the newest id. The call
        // suspends until the flow ends or its caller is cancelled.
        scrollToTopAction.collectLatest { commentId ->
            commentIdToScrollTo.value = commentId
        }
    }
}
