/*
 * Turns an index into the contentType result for that element of items; an index out of range
 * throws.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

class MediaPlayerSettingsSettingItemsContainerInvokeInlinedItemsDefaultClosure2x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
