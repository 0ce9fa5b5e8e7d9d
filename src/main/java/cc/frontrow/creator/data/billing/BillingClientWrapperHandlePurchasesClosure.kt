/*
 * Collects the product ids from every given purchase, in order and keeping duplicates, and emits
 * them as one list on the wrapper's mutableEvents.
 */
package cc.frontrow.creator.data.billing

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.CoroutineScope

internal class BillingClientWrapperHandlePurchasesClosure(
    private val purchases: List<Purchase>,
    private val billingClientWrapper: BillingClientWrapper,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val allProductIds = purchases.flatMap { purchase ->
            purchase.products
        }
        billingClientWrapper.mutableEvents.emit(allProductIds)
    }
}
