/*
 * Opens the community rules with the given URL, then calls dismissAfterAction and discards its
 * Job. If the first callback throws, no dismissal happens.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import kotlinx.coroutines.Job

internal class ReportBottomSheetContentReportBottomSheetContentClosure4x1x1(
    private val onClickCommunityRules: Function1<String, Unit>,
    private val dismissAfterAction: Function0<Job>
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        onClickCommunityRules(url)
        dismissAfterAction()
    }
}
