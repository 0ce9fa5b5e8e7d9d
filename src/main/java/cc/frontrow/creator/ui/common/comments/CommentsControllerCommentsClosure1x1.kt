/*
 * Turns a Comment into a CommentViewItem with the controller's commentMapper and the current
 * userId value, read anew on every call.
 */
package cc.frontrow.creator.ui.common.comments

import cc.frontrow.creator.data.model.comment.Comment
import cc.frontrow.creator.ui.player.entities.CommentViewItem

internal class CommentsControllerCommentsClosure1x1(
    private val controller: CommentsController
) : suspend (Comment) -> CommentViewItem {
    override suspend operator fun invoke(comment: Comment): CommentViewItem {
        return controller.commentMapper.invoke(comment, controller.userId.value)
    }
}
