/*
 * Supplies a no-argument callback whose invocation has no effect and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object DefaultCommentDefaultCommentClosure2 : () -> Unit {
    override fun invoke() = Unit
}
