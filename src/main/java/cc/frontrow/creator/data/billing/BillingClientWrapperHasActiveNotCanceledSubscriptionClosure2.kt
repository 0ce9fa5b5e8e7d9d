/*
 * Connects, fetches the subscription purchases and reports whether the first one is both settled
 * and auto-renewing.
 */
package cc.frontrow.creator.data.billing

import cc.frontrow.creator.data.billing.entities.ProductType

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.CoroutineScope

internal class BillingClientWrapperHasActiveNotCanceledSubscriptionClosure2(
    private val billingClientWrapper: BillingClientWrapper,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        billingClientWrapper.startConnection()
        val subscriptionDetails = billingClientWrapper.awaitProductDetails(
            productType = ProductType.SUBSCRIPTION,
        )
        val purchase = subscriptionDetails.firstOrNull()
        return purchase?.let {
            // Returns false when there is no purchase, and also for a pending purchase even if it
            // auto-renews.
            it.purchaseState != Purchase.PurchaseState.PENDING && it.isAutoRenewing
        } ?: false
    }
}
