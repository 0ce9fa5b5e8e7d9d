/*
 * Renders a preview of CommentStartInputButton with empty text, a placeholder UserProfile named
 * User, and no click handler or mentions. It then stores a fresh copy of itself on the object
 * returned by composer.x(), so the same preview call can run again.
 */
package cc.frontrow.creator.ui.player.components.comments.input.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import users.UserProfile

internal class CommentStartInputButtonComposableCommentStartInputButtonPreviewComposableClosure(
    val changed: Int
) : Function2<j_2?, Int, Unit> {
    override fun invoke(p1: j_2?, p2: Int) {
        val updatedChanged = w_2.a0(changed or 1)
        // An unchecked cast, so it throws if p1 is null or is not a p_2.
        val composer = p1 as p_2
        composer.h0(1216256052)
        // a0() runs instead of the button only when updatedChanged is 0 and D() returns true. Any
        // nonzero updatedChanged always builds the button.
        if (updatedChanged == 0 && composer.D()) {
            composer.a0()
        } else {
            CommentStartInputButton(null, "", 2131951823, UserProfile("", "User", null, null, null, null, null, null, null, false, null, null, 65276), null, null, composer, 4144, 49)
        }
        // Re-registers itself so the preview can recompose.
        val scope = composer.x()
        if (scope != null) {
            // The copy carries updatedChanged, not the original changed.
            scope.d = CommentStartInputButtonComposableCommentStartInputButtonPreviewComposableClosure(updatedChanged)
        }
    }
}
