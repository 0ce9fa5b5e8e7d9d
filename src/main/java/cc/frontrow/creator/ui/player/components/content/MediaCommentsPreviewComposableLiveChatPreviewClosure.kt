package cc.frontrow.creator.ui.player.components.content

/**
 * Empty click handler used by the live chat preview.
 */
internal object MediaCommentsPreviewComposableLiveChatPreviewClosure : Function0<Unit> {

    override fun invoke() {
        // no-op
    }
}
