package cc.frontrow.creator.ui.settings.purchases.entities

import cc.frontrow.creator.data.model.subscription.SubscriptionPeriod

/**
 * rawValue repeats each constant's name, so it stays the same string even if a constant is
 * renamed.
 */
enum class PaymentPeriod(val rawValue: String) {
    MONTHLY("MONTHLY"),
    YEARLY("YEARLY");

    companion object
}

/**
 * The billing period a plan of the backend carries for this payment period.
 */
fun PaymentPeriod.toSubscriptionPeriod(): SubscriptionPeriod = when (this) {
    PaymentPeriod.MONTHLY -> SubscriptionPeriod.MONTHLY
    PaymentPeriod.YEARLY -> SubscriptionPeriod.YEARLY
}
