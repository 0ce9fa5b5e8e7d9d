package cc.frontrow.creator.ui.player.components.content.video.settings

/**
 * Maps a list index to the content type of the item at that position.
 */
class MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x11(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index is outside items; contentType is applied to
     * the item, not to the index.
     */
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
