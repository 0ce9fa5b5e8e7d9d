package cc.frontrow.creator.ui.player.components.comments

import cc.frontrow.creator.ui.player.entities.CommentViewItem

internal object PaginatedExpandedCommentsSectionPaginatedExpandedCommentsSectionClosure3x4 : (CommentViewItem) -> Any {

    /**
     * Every item reports the same content type, so the lazy list can reuse item compositions
     * between any two comments.
     */
    override fun invoke(item: CommentViewItem): Any {
        return "contentType"
    }
}
