/*
 * Wraps onBottomSheetDismissed as a Boolean callback that calls it whatever value arrives.
 */
package cc.frontrow.creator.ui.player.components.comments

internal class CommentsModalBottomSheetsCommentActionBottomSheetClosure3x1(
    private val onBottomSheetDismissed: () -> Unit,
) : (Boolean) -> Unit {
    override fun `invoke`(dismissed: Boolean) {
        onBottomSheetDismissed()
    }
}
