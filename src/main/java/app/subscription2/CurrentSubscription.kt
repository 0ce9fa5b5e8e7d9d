/*
 * Describes a subscription the user currently holds: its status, chosen plan, tier level, text and
 * benefits.
 */
package app.subscription2

import kotlinx.datetime.Instant
import status.SubscriptionStatus

/**
 * renewalDate may be null, so callers must handle a subscription with no renewal instant.
 */
data class CurrentSubscription(
    val id: String,
    val status: SubscriptionStatus,
    val renewalDate: Instant?,
    val plan: SubscriptionPlan,
    val level: Int,
    val description: String,
    val title: String,
    val benefits: List<CurrentSubscriptionBenefit>,
    val subscriptionId: String,
)
