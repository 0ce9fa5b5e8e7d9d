/*
 * Returns null for every argument; SubscriptionListContent uses it as the content-type function.
 */
package cc.frontrow.creator.ui.subscription

object SubscriptionItemKeyNull : Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
