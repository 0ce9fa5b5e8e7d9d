/*
 * Pairs the comments list callback with the comment editor, passing the list callback to
 * CommentsHolder and keeping both as ViewModel references.
 */
package cc.frontrow.creator.ui.details.common

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu

class CommentsSection(
    VODCommentsCallback: CommentsListMenu,
    createEditCommentCallback: CommentsEditor
) : CommentsHolder(VODCommentsCallback) {
    val commentsHierarchyContext: ViewModel
    val commentsContext: ViewModel

    init {
        // Each cast throws ClassCastException at construction unless the object passed is also a
        // ViewModel.
        this.commentsContext = VODCommentsCallback as ViewModel
        this.commentsHierarchyContext = createEditCommentCallback as ViewModel
    }
}
