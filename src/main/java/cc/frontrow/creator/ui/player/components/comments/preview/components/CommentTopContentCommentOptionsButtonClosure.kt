package cc.frontrow.creator.ui.player.components.comments.preview.components

// Default no-op click handler for the options button.
internal object CommentTopContentCommentOptionsButtonClosure : () -> Unit {

    /**
     * Invoking does nothing, so a caller that leaves the default gets a button whose clicks are
     * ignored.
     */
    override fun invoke() {}
}
