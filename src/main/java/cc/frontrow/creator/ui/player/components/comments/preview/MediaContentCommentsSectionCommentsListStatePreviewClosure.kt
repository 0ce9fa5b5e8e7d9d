/*
 * Runs AppTheme around CommentsPreviewSingletons.previewContent. When x() returns a scope, it then
 * stores a new instance of this class, carrying updatedChanged, in that scope's d field.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MediaContentCommentsSectionCommentsListStatePreviewClosure(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = w_2.a0(changed or 1)
        val composerImpl = composer as ComposerImpl
        composerImpl.h0(-1042297749)
        // Skipping needs both a zero updatedChanged and D() being true; because changed is ORed
        // with 1 first, a changed of 0 reaches w_2.a0 as 1.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            val marker = q_2.a
            ThemeLocals.AppTheme(CommentsPreviewSingletons.previewContent, composerImpl, 6)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            // The stored block is built from updatedChanged, not from the original changed, so a
            // later invocation starts from the adjusted value.
            val block = MediaContentCommentsSectionCommentsListStatePreviewClosure(updatedChanged)
            scope.d = block
        }
    }
}
