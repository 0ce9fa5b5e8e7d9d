package cc.frontrow.creator.ui.details.common

import androidx.lifecycle.o0_2
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu

/**
 * Both callbacks are cast on construction, so an argument of another type fails at creation time,
 * not at first use.
 */
class CommentsSection(
    VODCommentsCallback: CommentsListMenu,
    createEditCommentCallback: CommentsEditor
) : CommentsHolder(VODCommentsCallback) {
    val commentsHierarchyContext: o0_2
    val commentsContext: o0_2

    init {
        this.commentsContext = VODCommentsCallback as o0_2
        this.commentsHierarchyContext = createEditCommentCallback as o0_2
    }
}
