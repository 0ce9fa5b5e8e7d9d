/*
 * Decides whether tier-gated content is locked for a user by comparing numeric tier levels; users
 * with admin access are never locked.
 */
package cc.frontrow.creator.data.util

import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.model.user.UserRole

object TierComparator {
    private const val NO_SUBSCRIPTION_LEVEL = -1

    fun isLockedForUser(userRole: UserRole?, userTier: SubscriptionTier?, contentTier: SubscriptionTier?): Boolean {
        // A null role counts as no admin access.
        val isCreatorOrBetter = userRole?.hasAdminAccess() ?: false
        if (isCreatorOrBetter) {
            return false
        }
        return isContentLocked(userTier, contentTier)
    }

    fun isLockedForUser(userProfile: UserProfile?, contentTier: SubscriptionTier?) =
        isLockedForUser(userProfile?.role, userProfile?.subscriptionTier, contentTier)

    private fun isContentLocked(userTier: SubscriptionTier?, contentTier: SubscriptionTier?): Boolean {
        // A missing tier counts as -1: no user tier versus content level 0 gives 0 > -1, which is
        // locked; equal levels stay unlocked.
        val userTierLevel = userTier?.level ?: NO_SUBSCRIPTION_LEVEL
        val contentTierLevel = contentTier?.level ?: NO_SUBSCRIPTION_LEVEL
        return contentTierLevel > userTierLevel
    }
}
