package cc.frontrow.creator.ui.player.components.content

/**
 * Maps an item index to the key of the item at that position.
 */
class SuggestedMentionsComposableSuggestedMentionsComposableInvokeInlinedItemsDefaultClosure2x2(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Index must lie within the items list, else the lookup throws; the result is whatever key
     * returns for that item.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
