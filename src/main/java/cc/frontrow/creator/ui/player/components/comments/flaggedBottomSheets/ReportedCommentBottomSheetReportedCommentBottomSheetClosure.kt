/*
 * Does nothing when invoked, serving as an empty no-argument callback.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

internal object ReportedCommentBottomSheetReportedCommentBottomSheetClosure : Function0<Unit> {
    override fun invoke() = Unit
}
