package cc.frontrow.creator.ui.player.components.content.video

// No-op Boolean callback used as a default handler.
internal object VideoDetailsContentVideoDetailsContentClosure7 : (Boolean) -> Unit {
    /**
     * Ignores the flag and returns without any effect, so any caller can take it as a default
     * handler.
     */
    override fun invoke(value: Boolean) {}
}
