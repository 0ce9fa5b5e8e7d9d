/*
 * Maps a lazy list index to the key function's result for the item at that index.
 */
package cc.frontrow.creator.ui.details.common

import kotlin.jvm.internal.Lambda

class DefaultSectionContentComposableDefaultSectionContentComposableLambdaLambdaInlinedItemsDefaultClosure16x15x1(key: (Any) -> Any, items: List<Any>) :
    Lambda<Any>(1),
    Function1<Int, Any> {
    private final var items: List<Any>
    private final var key: (Any) -> Any

    init {
        this.key = key
        this.items = items
    }

    public override fun invoke(p0: Int): Any {
        // An index outside items throws IndexOutOfBoundsException from List.get.
        return this.key.invoke(this.items.get(p0))
    }
}
