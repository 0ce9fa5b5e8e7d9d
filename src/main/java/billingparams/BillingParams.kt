/*
 * Builds the Play Billing request objects in the order a purchase uses them. Product ids become a
 * details query. A fetched ProductDetails plus an optional offer token becomes one
 * ProductDetailsParams. A list of those, with the account token and an optional subscription
 * change, becomes the BillingFlowParams. Optional values that are null are simply not set on the
 * builders.
 */
package billingparams

import cc.frontrow.creator.data.billing.entities.ProductType
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The product to buy; [offerToken] names the subscription offer and stays null for a one-time
 * product.
 */
fun buildProductDetailsParams(
    productDetails: ProductDetails,
    offerToken: String?,
): BillingFlowParams.ProductDetailsParams =
    BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(productDetails)
        .apply { if (offerToken != null) setOfferToken(offerToken) }
        .build()

/**
 * The purchase flow, tied to the app's account through [googleAppAccountToken]; a subscription
 * change replaces the old purchase through [subscriptionUpgradeDowngradeDetails].
 */
fun buildBillingFlowParams(
    googleAppAccountToken: String,
    productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams>,
    subscriptionUpgradeDowngradeDetails: BillingFlowParams.SubscriptionUpdateParams?,
): BillingFlowParams =
    BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList)
        .setObfuscatedAccountId(googleAppAccountToken)
        .apply { if (subscriptionUpgradeDowngradeDetails != null) setSubscriptionUpdateParams(subscriptionUpgradeDowngradeDetails) }
        .build()

/**
 * Every id is queried with the same product type, and that type's value string goes into each
 * entry. For example, two ids give two Product entries of that one type. Products of different
 * types therefore need separate calls.
 */
fun buildQueryProductDetailsParams(
    productIds: List<String>,
    productType: ProductType,
): QueryProductDetailsParams =
    QueryProductDetailsParams.newBuilder()
        .setProductList(
            productIds.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType.value)
                    .build()
            }
        )
        .build()
