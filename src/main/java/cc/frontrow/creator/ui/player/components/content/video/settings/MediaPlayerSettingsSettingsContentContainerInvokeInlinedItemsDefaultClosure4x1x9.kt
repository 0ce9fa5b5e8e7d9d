package cc.frontrow.creator.ui.player.components.content.video.settings

/**
 * Default content type: every item gets null.
 */
object MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x9 : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
