package cc.frontrow.creator.ui.player.components.comments.preview.components

// Default no-op user click handler.
internal object CommentTopContentCommentTopContentClosure : () -> Unit {

    /**
     * Empty body: clicks on the user are dropped unless a real handler is passed.
     */
    override fun invoke() {}
}
