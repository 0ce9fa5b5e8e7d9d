/*
 * Singleton no-argument callback whose invocation has no effect and holds no state.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentTextFieldPostCommentButtonClosure : Function0<Unit> {
    override fun invoke() {}
}
