/*
 * Does nothing when called; it serves as an empty dismissal callback.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

internal object CommentsModalBottomSheetsCommentOptionsBottomSheetClosure : () -> Unit {
    override fun invoke() {
    }
}
