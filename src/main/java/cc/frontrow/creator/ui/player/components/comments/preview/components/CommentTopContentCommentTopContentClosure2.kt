package cc.frontrow.creator.ui.player.components.comments.preview.components

// Default no-op actions handler.
internal object CommentTopContentCommentTopContentClosure2 : () -> Unit {

    /**
     * Empty body: the actions click is dropped unless a real handler is passed.
     */
    override fun invoke() {}
}
