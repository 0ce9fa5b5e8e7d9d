/*
 * Supplies an empty click handler for the comment action button.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

internal object CommentActionButtonCommentActionButtonClosure : () -> Unit {
    override fun invoke() {}
}
