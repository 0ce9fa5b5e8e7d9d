package cc.frontrow.creator.ui.player.components.content.video.settings

/**
 * Maps a list index to the key of the item at that position.
 */
class MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x6(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
