/*
 * Captures every argument of a ReportedContentRowWithActions call, including the v_2 scope and
 * both action lambdas, and repeats that call on invoke.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

// Re-invokes ReportedContentRowWithActions with the captured arguments on recomposition
internal class ReportedContentRowWithActionsReportedContentRowWithActionsClosure4(
    private val scope: v_2,
    private val modifier: o_2?,
    private val paddingStart: Float,
    private val reportReason: String,
    private val onDelete: Function0<Unit>,
    private val onApprove: Function0<Unit>,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // The lambdas are passed through as captured, so the row behaves as in the first call;
        // only changed differs, being this.changed or 1 before w_2.a0, so 2 becomes 3.
        CommentComposablesKt.ReportedContentRowWithActions(
            scope,
            modifier,
            paddingStart,
            reportReason,
            onDelete,
            onApprove,
            composer,
            w_2.a0(this.changed or 1),
            defaultFlags
        )
    }
}
