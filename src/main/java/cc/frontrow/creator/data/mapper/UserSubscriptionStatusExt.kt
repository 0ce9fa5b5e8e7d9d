/*
 * Maps the generated subscription status enum one to one onto the app's model enum, and the
 * generated UNKNOWN__ placeholder becomes UNKNOWN. The when covers every generated constant, so a
 * new status has to be added here.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.model.user.UserSubscriptionStatus
import cc.frontrow.creator.data.type.UserSubscriptionStatus as ApolloUserSubscriptionStatus

internal fun ApolloUserSubscriptionStatus.toUserSubscription() =
    when (this) {
        ApolloUserSubscriptionStatus.NO_SUBSCRIPTION -> UserSubscriptionStatus.NO_SUBSCRIPTION
        ApolloUserSubscriptionStatus.ACTIVE_SUBSCRIPTION -> UserSubscriptionStatus.ACTIVE_SUBSCRIPTION
        ApolloUserSubscriptionStatus.ACTION_REQUIRED -> UserSubscriptionStatus.ACTION_REQUIRED
        ApolloUserSubscriptionStatus.UNKNOWN__ -> UserSubscriptionStatus.UNKNOWN
    }
