/*
 * Maps a lazy list index to the content type of the item at that index, and the contentType
 * function may return null.
 */
package cc.frontrow.creator.ui.details.common

import kotlin.jvm.internal.Lambda

class DefaultSectionContentComposableDefaultSectionContentComposableLambdaLambdaInlinedItemsDefaultClosure16x15x2(contentType: (Any) -> Any?, items: List<Any>) :
    Lambda<Any?>(1),
    Function1<Int, Any?> {
    private final var items: List<Any>
    private final var contentType: (Any) -> Any?

    init {
        this.contentType = contentType
        this.items = items
    }

    public override fun invoke(p0: Int): Any? {
        // items is read by position, so every index passed in must be below items.size.
        return this.contentType.invoke(this.items.get(p0))
    }
}
