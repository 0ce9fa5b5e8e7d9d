/*
 * Wraps onUserClick in a new no-argument lambda that only calls it.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

internal class CommentTopContentCommentTopContentClosure4x1x1(
    private val onUserClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onUserClick()
    }
}
