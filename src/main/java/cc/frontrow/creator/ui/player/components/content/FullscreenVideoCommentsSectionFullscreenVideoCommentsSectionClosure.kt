/*
 * Provides a callback that takes no arguments and does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.components.content

internal object FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionClosure : () -> Unit {
    override fun invoke() {}
}
