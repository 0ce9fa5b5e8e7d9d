/*
 * Holds the arguments of one ReplyCountComposable call and replays them on each invoke, so the
 * same call can run again with a new composer.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

// Re-invokes ReplyCountComposable with the captured arguments on recomposition
internal class ReplyCountComposableReplyCountComposableClosure4(
    private val modifier: o_2?,
    private val replyCount: Int,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // The incoming changed is ignored, and the captured value with its lowest bit set goes
        // through w_2.a0, so 4 becomes 5.
        CommentComposablesKt.ReplyCountComposable(
            modifier,
            replyCount,
            onClick,
            composer,
            w_2.a0(this.changed or 1),
            defaultFlags
        )
    }
}
