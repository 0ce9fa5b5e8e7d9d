package app.subscription2

import cc.frontrow.creator.data.model.purchase.PaymentProcessor
import cc.frontrow.creator.data.model.subscription.SubscriptionPeriod
import googleplay.GooglePlayPlan
import org.joda.money.Money

data class SubscriptionPlan(
    val id:String,
    val paymentProcessor: PaymentProcessor,
    val paymentProcessorId: String,
    val period:SubscriptionPeriod,
    val backendPrice: Money,
){
    /**
     * Returns the price of the first Google Play plan whose planId matches this
     * plan's; with no match, including an empty list, it falls back to backendPrice.
     */
    fun resolvePrice(googlePlayPlans: List<GooglePlayPlan>): Money {
        return googlePlayPlans.firstOrNull { it.planId == paymentProcessorId }?.price ?: backendPrice
    }
}
