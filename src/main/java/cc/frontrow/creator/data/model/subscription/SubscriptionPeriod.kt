/*
 * Pairs each subscription billing period, monthly, yearly or one-time, with its raw string, plus
 * UNKNOWN.
 */
package cc.frontrow.creator.data.model.subscription

enum class SubscriptionPeriod(val rawValue: String) {
    MONTHLY("MONTHLY"),
    YEARLY("YEARLY"),
    ONE_TIME("ONE_TIME"),
    UNKNOWN("UNKNOWN")
}
