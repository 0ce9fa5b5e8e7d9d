/*
 * Same shape as the first preview closure: it keeps the comment and changed, ignores the flags
 * passed to invoke, and calls CommentPreviewComposable with w_2.a0 of changed ORed with 1.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui.player.entities.Comment
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MediaContentCommentsSectionCommentPreviewComposableClosure2(
    private val previewComment: Comment,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        CommentPreviewComposable(previewComment, composer, w_2.a0(changed or 1))
    }
}
