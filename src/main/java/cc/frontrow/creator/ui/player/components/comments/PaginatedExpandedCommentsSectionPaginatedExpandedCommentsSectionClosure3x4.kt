/*
 * Returns the same constant "contentType" string for every comment item, whatever its contents.
 */
package cc.frontrow.creator.ui.player.components.comments

import app.player.model.CommentViewItem

internal object PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure3x4 : (CommentViewItem) -> Any {

    override fun invoke(item: CommentViewItem): Any {
        return "contentType"
    }
}
