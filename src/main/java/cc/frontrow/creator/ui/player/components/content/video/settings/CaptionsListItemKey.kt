package cc.frontrow.creator.ui.player.components.content.video.settings

// Maps an item index to the key of the item at that position.
class CaptionsListCaptionsListInvokeInlinedItemsDefaultClosure1x2<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws; the key comes from the item, not
     * from its position.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
