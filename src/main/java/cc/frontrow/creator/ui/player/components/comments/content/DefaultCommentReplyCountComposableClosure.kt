/*
 * Supplies a click handler that does nothing when invoked and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object DefaultCommentReplyCountComposableClosure : () -> Unit {

    override fun invoke() = Unit
}
