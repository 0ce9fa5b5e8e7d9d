/*
 * Singleton option callback that accepts any CommentActionOption and then ignores it.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentsModalBottomSheetsCommentActionBottomSheetClosure2 : (CommentActionOption) -> Unit {
    override fun `invoke`(it: CommentActionOption) {
    }
}
