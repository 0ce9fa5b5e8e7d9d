/*
 * Maps a list index to the key function's non-null result for the entry at that index.
 */
package cc.frontrow.creator.ui.subscription

class SubscriptionModalBottomSheetSubscriptionContentLambdaLambdaInlinedItemsDefaultClosure7x6x2(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
