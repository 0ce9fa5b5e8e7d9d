/*
 * Adapts a Boolean-taking callback to onBottomSheetDismissed; the Boolean is ignored, so true and
 * false both trigger the dismissal handler.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

internal class CommentsModalBottomSheetsCommentOptionsBottomSheetClosure3x1(val onBottomSheetDismissed:()-> Unit):(Boolean)-> Unit
{
    override fun invoke(value: Boolean) {
        onBottomSheetDismissed.invoke()
    }
}
