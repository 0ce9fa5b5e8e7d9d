/*
 * Queries the product details for an in-app product id and returns them unchanged. The id goes
 * into the query's subscriptionId parameter, with the in-app product type, and no billing flow is
 * launched.
 */
package cc.frontrow.creator.data.billing

import cc.frontrow.creator.data.billing.entities.ProductType

import com.android.billingclient.api.ProductDetails

import kotlinx.coroutines.CoroutineScope

internal class BillingClientWrapperPurchaseInAppProductClosure2(
    private val billingClientWrapper: BillingClientWrapper,
    private val productId: String,
) : suspend (CoroutineScope) -> ProductDetails {

    override suspend fun invoke(scope: CoroutineScope): ProductDetails =
        billingClientWrapper.queryProductDetails(
            subscriptionId = productId,
            productType = ProductType.IN_APP_PURCHASE
        )
}
