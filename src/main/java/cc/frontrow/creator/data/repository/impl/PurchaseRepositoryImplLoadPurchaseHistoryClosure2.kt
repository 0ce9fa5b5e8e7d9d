/*
 * Loads the user's purchase history network-first and maps it into PurchaseRecord entries.
 * One-time product purchases and recurring membership purchases are the only kinds kept, and any
 * other kind is dropped. Each record carries a type, a status, a payment processor and a Money
 * price. A response with no data gives an empty list. The private helpers below convert date,
 * provider, price and status values.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.purchase.PaymentProcessor
import cc.frontrow.creator.data.model.purchase.PurchaseType
import cc.frontrow.creator.data.util.executeParseException
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import cc.frontrow.creator.data.type.PaymentProvider
import cc.frontrow.creator.data.type.ProductPurchaseStatus
import cc.frontrow.creator.data.type.PurchaseStatus
import app.data.graphql.Price2
import history.Active
import history.Cancelled
import history.Complete
import history.FailedPayment
import history.Pending
import history.PurchaseRecord
import history.Refunded
import history.Unknown
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.PurchaseHistoryQuery
import kotlinx.datetime.Instant
import org.joda.money.CurrencyUnit
import org.joda.money.Money

internal class PurchaseRepositoryImplLoadPurchaseHistoryClosure2(
    private val repository: PurchaseRepositoryImpl,
) : suspend (CoroutineScope) -> List<PurchaseRecord> {
    override suspend fun invoke(scope: CoroutineScope): List<PurchaseRecord> {
        val response = repository.apolloClient
            .query(PurchaseHistoryQuery())
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .executeParseException(false)
        // Missing data gives the same empty list as a user with no purchases.
        val data = response.data ?: return emptyList()
        return data.me.purchases.mapNotNull { purchase ->
            when {
                // The product fragment is checked first, so a purchase carrying both fragments
                // becomes a product record.
                purchase.onProductPurchase != null -> {
                    val productPurchase = purchase.onProductPurchase!!.productPurchase
                    PurchaseRecord(
                        id = productPurchase.id,
                        type = PurchaseType.Product,
                        name = productPurchase.product.basicProduct.title.orEmpty(),
                        purchaseDate = parseInstantOrNull(productPurchase.createdDate),
                        imageUrl = productPurchase.product.basicProduct.images?.firstOrNull()?.url,
                        status = when (productPurchase.productStatus) {
                            ProductPurchaseStatus.PENDING -> Pending
                            ProductPurchaseStatus.COMPLETE -> Complete
                            ProductPurchaseStatus.FAILED_PAYMENT -> FailedPayment
                            ProductPurchaseStatus.REFUNDED -> Refunded
                            // UNKNOWN__ is Apollo's value for enum entries the client schema does
                            // not know.
                            ProductPurchaseStatus.UNKNOWN__ -> Unknown
                        },
                        processor = productPurchase.plan.paymentPlan.paymentProcessor.toPaymentProcessor(),
                        price = productPurchase.plan.paymentPlan.price.price.toMoney(),
                    )
                }
                purchase.onRecurringPurchase != null -> {
                    val subscription = purchase.onRecurringPurchase!!.recurringPurchase
                    // For memberships, purchaseDate is taken from the renewal date rather than a
                    // creation date, and imageUrl from the membership's badge.
                    PurchaseRecord(
                        id = subscription.id,
                        type = PurchaseType.Subscription,
                        name = subscription.membership.membership.title,
                        purchaseDate = parseInstantOrNull(subscription.renewalDate),
                        imageUrl = subscription.membership.membership.badgeURL,
                        status = subscription.status.toPurchaseStatus(),
                        processor = subscription.plan.paymentPlan.paymentProcessor.toPaymentProcessor(),
                        price = subscription.plan.paymentPlan.price.price.toMoney(),
                    )
                }
                else -> null
            }
        }
    }
}

/**
 * The value is stringified and parsed as an ISO-8601 instant; a null value or a value that will
 * not parse yields null instead of throwing.
 */
private fun parseInstantOrNull(date: Any?): Instant? = date?.let { runCatching { Instant.parse(it.toString()) }.getOrNull() }

/**
 * The when is exhaustive, so adding a value to either enum fails compilation here until it is
 * mapped.
 */
private fun PaymentProvider.toPaymentProcessor(): PaymentProcessor = when (this) {
    PaymentProvider.STRIPE -> PaymentProcessor.STRIPE
    PaymentProvider.APPLE -> PaymentProcessor.APPLE
    PaymentProvider.GOOGLE -> PaymentProcessor.GOOGLE
    PaymentProvider.UNKNOWN__ -> PaymentProcessor.UNKNOWN
}

/** The price's value is in the currency's minor units. */
private fun Price2.toMoney(): Money = Money.ofMinor(CurrencyUnit.of(currency), value.toLong())

/** A membership's purchase status as the history lists it; trial and pending changes are still active. */
private fun PurchaseStatus.toPurchaseStatus() = when (this) {
    PurchaseStatus.ACTIVE, PurchaseStatus.TRIAL, PurchaseStatus.PENDING_CANCELLATION, PurchaseStatus.PENDING_DOWNGRADE -> Active
    PurchaseStatus.CANCELLED -> Cancelled
    PurchaseStatus.COMPLETE -> Complete
    PurchaseStatus.FAILED_PAYMENT -> FailedPayment
    PurchaseStatus.PENDING -> Pending
    PurchaseStatus.REFUNDED -> Refunded
    // Both the schema's own UNKNOWN and Apollo's UNKNOWN__ fallback collapse to the same Unknown
    // status.
    PurchaseStatus.UNKNOWN, PurchaseStatus.UNKNOWN__ -> Unknown
}
