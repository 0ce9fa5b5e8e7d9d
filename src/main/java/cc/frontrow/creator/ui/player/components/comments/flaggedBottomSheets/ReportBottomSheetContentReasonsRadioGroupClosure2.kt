/*
 * Re-invokes ReasonsRadioGroup with the same captured modifier, options, callback, selection and
 * default flags, passing the current composer. Before the call, the lowest bit of the changed
 * flags is set and the result is run through updateChangedFlags.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import x5.ReportOption

internal class ReportBottomSheetContentReasonsRadioGroupClosure2(
    private val modifier: Modifier,
    private val options: List<ReportOption>,
    private val onReasonSelected: Function1<ReportOption, Unit>,
    private val selectedOption: ReportOption?,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> { override fun invoke(p1: Composer?, p2: Int) =
    ReasonsRadioGroup(
        modifier,
        options,
        onReasonSelected,
        selectedOption,
        p1,
        updateChangedFlags(changed or 0x1),
        defaultFlags
    )
}
