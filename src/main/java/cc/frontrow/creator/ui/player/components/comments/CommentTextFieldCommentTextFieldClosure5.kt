/*
 * Accepts a Boolean and discards it; the singleton holds no state.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentTextFieldCommentTextFieldClosure5 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {}
}
