/*
 * A singleton zero-argument callback that returns Unit and has no effect.
 */
package cc.frontrow.creator.ui.player.components.comments

internal object CommentFormattingOptionsComposableCommentFormattingOptionsComposableClosure2 : Function0<Unit> {
    override fun invoke() = Unit
}
