/*
 * Gives the reaction button a default click handler that does nothing.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

internal object CommentReactionButtonCommentReactionButtonClosure : () -> Unit {
    override fun invoke() {}
}
