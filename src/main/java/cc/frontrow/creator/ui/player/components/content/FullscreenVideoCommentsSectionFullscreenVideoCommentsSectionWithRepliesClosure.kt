package cc.frontrow.creator.ui.player.components.content

/**
 * Shared no-op callback instance; invoking it has no effect.
 */
internal object FullscreenVideoCommentsSectionFullscreenVideoCommentsSectionWithRepliesClosure : () -> Unit {
    override fun invoke() {}
}
