/*
 * Function object that, when invoked with no arguments, passes its captured option to the captured
 * onOptionClicked callback.
 */
package cc.frontrow.creator.ui.player.components.comments

internal class CommentsModalBottomSheetsCommentActionBottomSheetActionsClosure1x1x1(
    private val onOptionClicked: (CommentActionOption) -> Unit,
    private val option: CommentActionOption,
) : () -> Unit {
    override fun `invoke`() {
        onOptionClicked(option)
    }
}
