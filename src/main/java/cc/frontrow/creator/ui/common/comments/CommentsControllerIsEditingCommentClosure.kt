/*
 * Tells whether a comment is being edited: true exactly when the CommentRef is non-null.
 */
package cc.frontrow.creator.ui.common.comments

import cc.frontrow.creator.ui.player.video.CommentRef

internal object CommentsControllerIsEditingCommentClosure : (CommentRef?) -> Boolean {
    override operator fun invoke(commentRef: CommentRef?): Boolean {
        return commentRef != null
    }
}
