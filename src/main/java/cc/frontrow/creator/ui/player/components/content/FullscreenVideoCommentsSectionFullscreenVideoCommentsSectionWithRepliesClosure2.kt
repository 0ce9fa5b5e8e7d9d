package cc.frontrow.creator.ui.player.components.content

/**
 * Shared no-op callback instance used where no action is wanted.
 */
internal object FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionWithRepliesClosure2 : () -> Unit {
    override fun invoke() {}
}
