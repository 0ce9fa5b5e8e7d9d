package cc.frontrow.creator.ui.player.components.content

// Maps a list index to the key of the item at that index.
class FullScreenMerchSectionFullScreenMerchSectionInvokeInlinedItemsDefaultClosure5x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if index is outside items; callers pass indices below the list size.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
