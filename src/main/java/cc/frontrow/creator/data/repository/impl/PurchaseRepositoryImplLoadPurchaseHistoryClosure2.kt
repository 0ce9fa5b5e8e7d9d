package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.parseInstantOrNull
import cc.frontrow.creator.data.mapper.toMoney
import cc.frontrow.creator.data.mapper.toPaymentProcessor
import cc.frontrow.creator.data.mapper.toPurchaseStatus
import cc.frontrow.creator.data.model.purchase.PurchaseType
import cc.frontrow.creator.data.util.executeOrThrow
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import graphql.PurchaseStatus
import history.Complete
import history.FailedPayment
import history.Pending
import history.PurchaseRecord
import history.Refunded
import history.Unknown
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.PurchaseHistoryQuery

internal class PurchaseRepositoryImplLoadPurchaseHistoryClosure2(
    private val repository: PurchaseRepositoryImpl,
) : suspend (CoroutineScope) -> List<PurchaseRecord> {
    /**
     * NetworkFirst tries the server first and falls back to the normalized cache when the request
     * fails.
     */
    override suspend fun invoke(scope: CoroutineScope): List<PurchaseRecord> {
        val response = repository.apolloClient
            .query(PurchaseHistoryQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .executeOrThrow(false)
        // A response without data yields an empty history instead of an error.
        val data = response.data ?: return emptyList()
        // Purchases that are neither product nor recurring are skipped, so the list may be shorter
        // than the server's.
        return data.me.purchases.mapNotNull { purchase ->
            when {
                // A product purchase is checked before a recurring one, so if both fragments were
                // present the product one wins.
                purchase.onProductPurchase != null -> {
                    val productPurchase = purchase.onProductPurchase!!.productPurchase
                    PurchaseRecord(
                        id = productPurchase.id,
                        type = PurchaseType.Product,
                        name = productPurchase.product.basicProduct.title.orEmpty(),
                        purchaseDate = parseInstantOrNull(productPurchase.createdDate),
                        imageUrl = productPurchase.product.basicProduct.images?.firstOrNull()?.url,
                        status = when (productPurchase.productStatus) {
                            PurchaseStatus.PENDING -> Pending
                            PurchaseStatus.COMPLETE -> Complete
                            PurchaseStatus.FAILED_PAYMENT -> FailedPayment
                            PurchaseStatus.REFUNDED -> Refunded
                            // UNKNOWN__ is the generated catch-all for status values the client
                            // schema does not know, keeping the when exhaustive.
                            PurchaseStatus.UNKNOWN__ -> Unknown
                        },
                        processor = productPurchase.plan.basicPlan.paymentProcessor.toPaymentProcessor(),
                        price = productPurchase.plan.basicPlan.price.basicMoney.toMoney(),
                    )
                }
                purchase.onRecurringPurchase != null -> {
                    val subscription = purchase.onRecurringPurchase!!.recurringPurchase
                    PurchaseRecord(
                        id = subscription.id,
                        type = PurchaseType.Subscription,
                        name = subscription.membership.basicMembership.title,
                        purchaseDate = parseInstantOrNull(subscription.renewalDate),
                        imageUrl = subscription.membership.basicMembership.badgeUrl,
                        status = subscription.status.toPurchaseStatus(),
                        processor = subscription.plan.basicPlan.paymentProcessor.toPaymentProcessor(),
                        price = subscription.plan.basicPlan.price.basicMoney.toMoney(),
                    )
                }
                else -> null
            }
        }
    }
}
