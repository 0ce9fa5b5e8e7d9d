/*
 * Stateless no-argument callback object whose invoke does nothing when called.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentsModalBottomSheetsCommentActionBottomSheetClosure : () -> Unit {
    override fun `invoke`() {
    }
}
