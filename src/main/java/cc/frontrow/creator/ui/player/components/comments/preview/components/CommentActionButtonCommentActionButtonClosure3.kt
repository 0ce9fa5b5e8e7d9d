/*
 * Holds every argument of one CommentActionButton call, including the nullable text value, so that
 * call can run again later with identical inputs.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier

// Restarts CommentActionButton with the captured arguments when its scope recomposes.
internal class CommentActionButtonCommentActionButtonClosure3(
    private val modifier: Modifier,
    private val icon: Int,
    private val text: Int?,
    private val onClick: () -> Unit,
    private val withBackground: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed value handed in here is not used; the captured changedFlags, with the lowest bit
     * set by or 1, go through w_2.a0, and defaultFlags pass unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CommentActionButton(
            modifier,
            icon,
            text,
            onClick,
            withBackground,
            composer,
            w_2.a0(changedFlags or 1),
            defaultFlags,
        )
    }
}
