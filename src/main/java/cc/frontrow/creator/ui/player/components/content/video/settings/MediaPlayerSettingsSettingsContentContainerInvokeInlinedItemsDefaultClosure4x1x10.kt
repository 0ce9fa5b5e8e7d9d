/*
 * Maps an index to the result of key for that element of items; an index out of range throws.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

class MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x10(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
