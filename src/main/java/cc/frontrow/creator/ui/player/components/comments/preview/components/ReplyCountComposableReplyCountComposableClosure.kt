package cc.frontrow.creator.ui.player.components.comments.preview.components

// Does nothing when invoked
internal object ReplyCountComposableReplyCountComposableClosure : Function0<Unit> {
    /**
     * Serves as a placeholder click handler that ignores the click.
     */
    override fun invoke() {}
}
