/*
 * Runs CommentsLoadingState with flags 0 after h0(913428805), then stores a new instance of this
 * class holding updatedChanged in the d field of any scope returned by x().
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MediaContentCommentsSectionCommentsLoadingStatePreviewClosure(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val updatedChanged = w_2.a0(changed or 1)
        val composerImpl = composer as ComposerImpl
        composerImpl.h0(913428805)
        // The body is skipped through a0() only when updatedChanged is 0 and D() is true.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            val marker = q_2.a
            CommentsLoadingState(composerImpl, 0)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            val block = MediaContentCommentsSectionCommentsLoadingStatePreviewClosure(updatedChanged)
            scope.d = block
        }
    }
}
