/*
 * Closure that calls CommentTopContent again with the captured comment, showOptionsButton flag,
 * both click handlers and the composer it is given. It ignores the Int it receives. It ORs changed
 * with 1 before passing it through w_2.a0, so a captured 0 is sent as a0(1). defaults passes
 * through unchanged.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentTopContentCommentTopContentClosure5(
    private val comment: Comment,
    private val showOptionsButton: Boolean,
    private val onUserClick: () -> Unit,
    private val onActionsClicked: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(mComposer: j_2, i: Int) {
        CommentTopContent(
            comment = comment,
            showOptionsButton = showOptionsButton,
            onUserClick = onUserClick,
            onActionsClicked = onActionsClicked,
            composer = mComposer,
            changed = w_2.a0(changed or 0b1),
            defaults = defaults,
        )
    }
}
