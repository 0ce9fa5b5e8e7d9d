/*
 * Click handler that passes its captured report option to the selection callback when invoked.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import x5.ReportOption

internal class ReasonSelectAction(
    private val onReasonSelected: (ReportOption) -> Unit,
    private val option: ReportOption
) : Function0<Unit> { override fun invoke() = onReasonSelected(option) }
