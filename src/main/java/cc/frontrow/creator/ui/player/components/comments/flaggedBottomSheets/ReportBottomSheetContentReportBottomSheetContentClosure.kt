/*
 * Zero-argument callback that ignores the call and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

internal object ReportBottomSheetContentReportBottomSheetContentClosure : Function0<Unit> { override fun invoke() = Unit }
