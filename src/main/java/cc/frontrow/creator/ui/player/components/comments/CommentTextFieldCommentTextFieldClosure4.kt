/*
 * Stateless no-argument callback object whose body is empty, so invoking does nothing.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentTextFieldCommentTextFieldClosure4 : Function0<Unit> {
    override fun invoke() {}
}
