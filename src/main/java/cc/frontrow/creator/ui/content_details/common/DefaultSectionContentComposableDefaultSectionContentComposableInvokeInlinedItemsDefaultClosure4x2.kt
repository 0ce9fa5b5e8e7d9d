/*
 * Turns a list position into a content type by applying contentType to items[index]. The result
 * may be null.
 */
package cc.frontrow.creator.ui.content_details.common

class DefaultSectionContentComposableDefaultSectionContentComposableInvokeInlinedItemsDefaultClosure4x2(private val contentType: (Any) -> Any?, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
