/*
 * Keeps the flags for CommentsLoadingState and calls it with changed ORed with 1 through w_2.a0;
 * the flags passed to invoke are not used.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MediaContentCommentsSectionCommentsLoadingStateClosure2(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        CommentsLoadingState(composer, w_2.a0(changed or 1))
    }
}
