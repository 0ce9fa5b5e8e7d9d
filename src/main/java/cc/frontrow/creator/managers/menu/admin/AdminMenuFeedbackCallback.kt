package cc.frontrow.creator.managers.menu.admin

import product.Product

/**
 * Forwards a message or a product to [callback], depending on [kind].
 */
class AdminMenuFeedbackCallback(val callback: Function2<Any, Boolean?, Unit>, val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * Kind 0 expects a String, any other kind a Product; a mismatch throws ClassCastException.
     */
    override fun invoke(other: Any?) {
        when (kind) {
            0 -> {
                val it = other as String
                // A message is forwarded with false as the second argument.
                callback(it, false)
            }

            else -> {
                val it = other as Product
                // A product is forwarded with null as the second argument.
                callback(it, null)
            }
        }
    }
}
