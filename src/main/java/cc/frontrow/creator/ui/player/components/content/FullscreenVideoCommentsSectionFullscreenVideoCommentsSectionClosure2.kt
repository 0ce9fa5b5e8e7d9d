/*
 * Supplies a second no-argument callback whose invoke has no effect at all.
 */
package cc.frontrow.creator.ui.player.components.content

internal object FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionClosure2 : () -> Unit {
    override fun invoke() {}
}
