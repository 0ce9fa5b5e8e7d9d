/*
 * Singleton no-argument callback; calling it does nothing and keeps no state.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentTextFieldCommentTextFieldClosure3 : Function0<Unit> {
    override fun invoke() {}
}
