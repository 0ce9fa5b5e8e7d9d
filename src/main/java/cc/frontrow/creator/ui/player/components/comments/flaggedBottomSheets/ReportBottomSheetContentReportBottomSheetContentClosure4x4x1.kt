/*
 * Submits the string value of the currently selected option, then sets wasSubmitted to true. The
 * flag is set only after onSubmit returns, so if onSubmit throws, the flag stays false.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.runtime.MutableState
import x5.ReportOption

internal class ReportBottomSheetContentReportBottomSheetContentClosure4x4x1(
    private val onSubmit: Function1<String, Unit>,
    private val selectedOption: MutableState<ReportOption>,
    private val wasSubmitted: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        onSubmit(selectedOption.value.value)
        wasSubmitted.value = true
    }
}
