/*
 * Preview entry that passes CommentDialogState.previewContent to ThemeLocals.ProvideThemeLocals.
 * If updatedChanged is 0 and D() returns true, a0() runs instead. Afterwards it stores a copy of
 * itself, carrying updatedChanged, on the object from composer.x() when that object is non-null.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class CommentItemComposableCommentItemComposablePreviewClosure(
    val changed: Int
) : Function2<j_2?, Int, Unit> {
    override fun invoke(p1: j_2?, p2: Int) {
        // Example: a stored changed of 4 enters w_2.a0 as 5, since or 1 only sets the lowest bit.
        val updatedChanged = w_2.a0(changed or 1)
        // An unchecked cast, so a null p1 throws before any group is started.
        val composer = p1 as p_2
        composer.h0(-1979677272)
        if (updatedChanged == 0 && composer.D()) {
            composer.a0()
        } else {
            ThemeLocals.ProvideThemeLocals(CommentDialogState.previewContent, composer, 6)
        }
        // Re-registers itself so the preview can recompose.
        val scope = composer.x()
        if (scope != null) {
            scope.d = CommentItemComposableCommentItemComposablePreviewClosure(updatedChanged)
        }
    }
}
