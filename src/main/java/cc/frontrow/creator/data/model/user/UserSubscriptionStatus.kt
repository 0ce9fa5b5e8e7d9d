/*
 * Enumerates a user's subscription standing: none, active, action required or unknown.
 */
package cc.frontrow.creator.data.model.user

enum class UserSubscriptionStatus {
    NO_SUBSCRIPTION,
    ACTIVE_SUBSCRIPTION,
    ACTION_REQUIRED,
    UNKNOWN
}
