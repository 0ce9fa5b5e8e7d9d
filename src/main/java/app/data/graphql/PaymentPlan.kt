/*
 * Describes a payment plan with an untyped id, the processor's plan id, provider, billing period
 * and price, and can serve as Apollo fragment data.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PaymentPeriod
import cc.frontrow.creator.data.type.PaymentProvider
import com.apollographql.apollo3.api.Fragment

data class PaymentPlan(
  val id: Any,
  val paymentProcessorPlanID: String,
  val paymentProcessor: PaymentProvider,
  val period: PaymentPeriod,
  val price: Price
): Fragment.Data
