/*
 * Looks up the list element at an index and returns what key yields for it; an index outside the
 * list throws.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

class MediaPlayerSettingsSettingItemsContainerInvokeInlinedItemsDefaultClosure2x2(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
