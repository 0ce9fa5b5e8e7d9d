/*
 * Provides an empty callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

internal object CommentBottomContentCommentBottomContentClosure : () -> Unit {
    override fun invoke() {}
}
