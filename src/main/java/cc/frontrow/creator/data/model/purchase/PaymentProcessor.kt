/*
 * Enumerates the payment processors Stripe, Apple and Google, plus an UNKNOWN entry.
 */
package cc.frontrow.creator.data.model.purchase

enum class PaymentProcessor {
    STRIPE,
    APPLE,
    GOOGLE,
    UNKNOWN
}
