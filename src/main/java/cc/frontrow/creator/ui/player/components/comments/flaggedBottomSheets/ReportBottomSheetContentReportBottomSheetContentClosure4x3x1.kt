/*
 * Selection callback that writes the picked option into shared mutable state, so any composables
 * that read that state are recomposed.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.runtime.MutableState
import x5.ReportOption

internal class ReportBottomSheetContentReportBottomSheetContentClosure4x3x1(private val selectedOption: MutableState<ReportOption>)
    : Function1<ReportOption, Unit> {
    override fun invoke(it: ReportOption) {
        selectedOption.value = it
    }
}
