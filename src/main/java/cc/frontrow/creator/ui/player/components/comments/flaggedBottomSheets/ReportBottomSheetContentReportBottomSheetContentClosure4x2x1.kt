/*
 * Calls dismissAfterAction and drops the returned Job, so it fits a Unit-returning callback slot.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import kotlinx.coroutines.Job

internal class ReportBottomSheetContentReportBottomSheetContentClosure4x2x1(private val dismissAfterAction: Function0<Job>)
    : Function0<Unit> { override fun invoke() { dismissAfterAction() } }
