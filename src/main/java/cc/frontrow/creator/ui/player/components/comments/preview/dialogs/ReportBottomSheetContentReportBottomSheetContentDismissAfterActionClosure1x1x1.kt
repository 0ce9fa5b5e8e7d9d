/*
 * A suspend function that ignores the CoroutineScope it receives and only awaits state.c().
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.material3.E2_2
import kotlinx.coroutines.CoroutineScope

internal class ReportBottomSheetContentReportBottomSheetContentDismissAfterActionClosure1x1x1(
    private val state: E2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.c()
    }
}
