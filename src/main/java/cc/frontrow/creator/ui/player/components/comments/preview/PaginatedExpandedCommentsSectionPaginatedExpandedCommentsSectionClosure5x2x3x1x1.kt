/*
 * Jumps the list to its first item at zero offset. The scope argument is not used.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure5x2x3x1x1(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Snaps immediately, unlike the animated scroll in Closure4x1.
        listState.scrollToItem(0, 0)
    }
}
