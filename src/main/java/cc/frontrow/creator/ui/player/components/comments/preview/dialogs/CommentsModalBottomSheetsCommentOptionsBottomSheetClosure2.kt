/*
 * Ignores whichever CommentOption it is given; it serves as an empty option-click callback.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentOption

internal object CommentsModalBottomSheetsCommentOptionsBottomSheetClosure2 : (CommentOption) -> Unit {
    override fun invoke(it: CommentOption) {
    }
}
