/*
 * A shared, stateless function object whose invoke returns at once without doing anything.
 */
package cc.frontrow.creator.ui.player.components.comments.input.components

// Default no-op click handler.
internal object CommentStartInputButtonComposableCommentStartInputButtonComposableClosure : () -> Unit {
    override fun invoke() {}
}
