/*
 * Binds one CommentOption to a no-argument click callback by passing that captured option to
 * onOptionClicked.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentOption

internal class CommentsModalBottomSheetsCommentOptionsBottomSheetActionsClosure1x1x1(val onOptionClicked:(CommentOption)-> Unit, val option:CommentOption):()-> Unit
{
    override fun invoke() {
        onOptionClicked.invoke(option)
    }
}
