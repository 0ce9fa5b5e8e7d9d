/*
 * A callback that takes no arguments and has no effect.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentItemComposableReplyCountComposableClosure : Function0<Unit> {
    override fun invoke() {}
}
