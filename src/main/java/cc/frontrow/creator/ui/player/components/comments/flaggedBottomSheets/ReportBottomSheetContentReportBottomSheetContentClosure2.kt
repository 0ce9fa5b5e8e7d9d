/*
 * String callback that ignores its argument and has no effect.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

internal object ReportBottomSheetContentReportBottomSheetContentClosure2 : Function1<String, Unit> {
    override fun invoke(string: String) = Unit
}
