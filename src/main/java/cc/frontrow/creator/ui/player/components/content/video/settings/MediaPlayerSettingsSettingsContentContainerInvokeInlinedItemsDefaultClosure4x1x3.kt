package cc.frontrow.creator.ui.player.components.content.video.settings

/**
 * Maps a list index to the content type of the item at that position.
 */
class MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x3(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
