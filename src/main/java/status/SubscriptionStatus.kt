/*
 * Six fixed states; a when over them must cover each one or add an else.
 */
package status

/**
 * State of the subscription a user holds.
 */
enum class SubscriptionStatus {
    ACTIVE,
    TRIAL,
    PENDING,
    FAILED_PAYMENT,
    CANCELED,
    UNKNOWN,
}
