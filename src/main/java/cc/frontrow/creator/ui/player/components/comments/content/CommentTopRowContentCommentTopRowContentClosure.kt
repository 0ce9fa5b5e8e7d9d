/*
 * Singleton callback that does nothing when invoked: an empty () -> Unit.
 */
package cc.frontrow.creator.ui.player.components.comments.content

internal object CommentTopRowContentCommentTopRowContentClosure : () -> Unit {
  override operator fun invoke() {}
}
