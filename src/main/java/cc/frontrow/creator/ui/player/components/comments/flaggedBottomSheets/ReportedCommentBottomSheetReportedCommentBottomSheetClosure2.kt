/*
 * Accepts a string and discards it, serving as an empty callback.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

internal object ReportedCommentBottomSheetReportedCommentBottomSheetClosure2 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
