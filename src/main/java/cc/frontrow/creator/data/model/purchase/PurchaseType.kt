/*
 * Tells apart the two kinds of purchase: a product or a subscription.
 */
package cc.frontrow.creator.data.model.purchase

enum class PurchaseType {
    Product, Subscription
}
