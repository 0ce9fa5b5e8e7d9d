/*
 * A shared callback that takes no arguments and does nothing.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentInputOverlayComposableCommentInputOverlayComposableClosure : Function0<Unit> {
    override fun invoke() { }
}
