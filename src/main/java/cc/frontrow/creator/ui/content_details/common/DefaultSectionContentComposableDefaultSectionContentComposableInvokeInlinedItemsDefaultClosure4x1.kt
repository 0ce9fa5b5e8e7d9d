/*
 * Turns a list position into a key by applying key to items[index]. index must lie within items.
 */
package cc.frontrow.creator.ui.content_details.common

class DefaultSectionContentComposableDefaultSectionContentComposableInvokeInlinedItemsDefaultClosure4x1(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
