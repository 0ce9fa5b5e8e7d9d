/*
 * Stores every argument of one CommentItemComposable call so the call can run again with a new
 * j_2. invoke ignores its Int argument.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import commentactions.CommentAction
import commentactions.CommentSettings
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentItemComposableCommentItemComposableClosure4(
    val modifier: o_2,
    val comment: Comment,
    val settings: CommentSettings,
    val onCommentAction: Function1<CommentAction, Unit>,
    val changed: Int,
    val default: Int
) : Function2<j_2?, Int, Unit> {
    override fun invoke(p1: j_2?, p2: Int) {
        // Only changed is altered, with bit 0 forced on before w_2.a0; for example, 8 becomes 9.
        // modifier, comment, settings, the handler and default pass through as stored.
        CommentItemComposable(
            modifier,
            comment,
            settings,
            onCommentAction,
            p1,
            w_2.a0(changed or 1),
            default
        )
    }
}
