/*
 * Product kinds, each paired with the lowercase string held in value.
 */
package cc.frontrow.creator.data.billing.entities

enum class ProductType(val value: String) {
    SUBSCRIPTION("subs"),
    IN_APP_PURCHASE("inapp"),
}
