/*
 * Describes one in-app purchase analytics event. The IAP stage picks the event name, and each
 * annotated field supplies one named property such as price, product id or currency code.
 */
package cc.frontrow.creator.data.rudder.events.memberships

import analytics.ChannelSubscriptionSelections
import analytics.EventProperty

data class IAPEvent(
    val iap: IAP,
    @field:EventProperty(name = "iap_item_price") val itemPrice: Int,
    @field:EventProperty(name = "iap_item_product_id") val productId: String,
    @field:EventProperty(name = "iap_item_title") val productTitle: String,
    @field:EventProperty(name = "iap_type") val iapType: String,
    @field:EventProperty(name = "iap_item_description") val productDescription: String,
    @field:EventProperty(name = "iap_item_currency_code") val productCurrencyCode: String,
    @field:EventProperty(name = "failure_reason") val failureReason: String?
) : ChannelSubscriptionSelections() {
    /**
     * The name comes from the stage's raw string, so InAppPurchaseFailed gives "IAP Failed".
     */
    override val name: String
        get() = iap.rawValue
}
