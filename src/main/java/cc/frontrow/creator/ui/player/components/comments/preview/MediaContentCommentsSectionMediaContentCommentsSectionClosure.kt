/*
 * Keeps a LazyPagingItems of Comment and its flags so MediaContentCommentsSection can be invoked
 * again with the same paging items. invoke ignores its own flags and passes changed ORed with 1
 * through w_2.a0, so a changed of 0 reaches it as 1.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.ui.player.entities.Comment
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class MediaContentCommentsSectionMediaContentCommentsSectionClosure(
    private val commentsPaging: LazyPagingItems<Comment>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        MediaContentCommentsSection(commentsPaging, composer, w_2.a0(changed or 1))
    }
}
