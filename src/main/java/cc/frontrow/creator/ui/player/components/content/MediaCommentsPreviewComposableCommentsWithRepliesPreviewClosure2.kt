/*
 * Shows the captured paging comments through CommentsList inside a v_2 receiver scope. The body is
 * skipped when the masked flags equal 16 and the composer is already skipping.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.ui.player.components.comments.preview.CommentsList

internal class MediaCommentsPreviewComposableCommentsWithRepliesPreviewClosure2(
    private val comments: LazyPagingItems<*>
) : Function3<v_2, Composer, Int, Unit> {

    override fun invoke(scope: v_2, composer: Composer, changed: Int) {
        // Example: changed 16 gives 16 and 0x51 = 16, so skipping may apply; changed 17 gives 17,
        // so the list is always drawn.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        CommentsList(comments, composer, 8)
    }
}
