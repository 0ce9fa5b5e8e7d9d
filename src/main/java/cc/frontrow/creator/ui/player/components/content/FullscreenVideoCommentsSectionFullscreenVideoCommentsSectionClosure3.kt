/*
 * A third no-argument callback whose invoke does nothing when called.
 */
package cc.frontrow.creator.ui.player.components.content

internal object FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionClosure3 : () -> Unit {
    override fun invoke() {}
}
