/*
 * Maps a list index to contentType applied to the entry at that index.
 */
package cc.frontrow.creator.ui.subscription

class SubscriptionItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
