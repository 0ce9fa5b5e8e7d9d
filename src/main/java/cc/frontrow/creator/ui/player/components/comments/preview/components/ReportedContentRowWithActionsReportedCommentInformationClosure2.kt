/*
 * Stores one set of ReportedCommentInformation arguments, including the nullable infoIcon and
 * flaggedIcon, and passes them back unchanged each time it is invoked.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

// Re-invokes ReportedCommentInformation with the captured arguments on recomposition
internal class ReportedContentRowWithActionsReportedCommentInformationClosure2(
    private val modifier: o_2?,
    private val color: Long,
    private val text: String,
    private val infoIcon: Int?,
    private val flaggedIcon: Int?,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // The lowest bit of the stored changed is forced on, so a captured 0 reaches w_2.a0 as 1,
        // and the composer's own changed argument plays no part.
        CommentComposablesKt.ReportedCommentInformation(
            modifier,
            color,
            text,
            infoIcon,
            flaggedIcon,
            composer,
            w_2.a0(this.changed or 1),
            defaultFlags
        )
    }
}
