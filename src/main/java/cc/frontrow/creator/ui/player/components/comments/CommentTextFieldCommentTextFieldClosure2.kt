/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentTextFieldCommentTextFieldClosure2 : Function0<Unit> {
    override fun invoke() {}
}
