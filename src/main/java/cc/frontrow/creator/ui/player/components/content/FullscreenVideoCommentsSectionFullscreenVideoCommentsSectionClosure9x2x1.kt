/*
 * Wraps onTapOnCommentTextField in a callable object; each invoke calls that callback once.
 */
package cc.frontrow.creator.ui.player.components.content

internal class FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionClosure9x2x1(
    private val onTapOnCommentTextField: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTapOnCommentTextField()
    }
}
