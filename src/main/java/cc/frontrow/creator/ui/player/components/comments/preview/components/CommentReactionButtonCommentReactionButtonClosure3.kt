/*
 * Keeps the modifier, label text, click handler and background value from one
 * CommentReactionButton call, and passes them back in the same order when invoked.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier

// Restarts CommentReactionButton with the captured arguments when its scope recomposes.
internal class CommentReactionButtonCommentReactionButtonClosure3(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val background: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument goes unused; changedFlags or 1 is passed through w_2.a0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CommentReactionButton(
            modifier,
            text,
            onClick,
            background,
            composer,
            w_2.a0(changedFlags or 1),
            defaultFlags,
        )
    }
}
