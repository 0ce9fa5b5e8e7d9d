/*
 * Checks TierComparator.isLockedForUser, called with the viewer's role, the viewer's tier and the
 * content's tier. For members, content is locked when its tier ranks above the viewer's or the
 * viewer has none. Owners and admins are never locked out, and with nothing known at all nothing
 * is locked.
 */
package cc.frontrow.creator.data.util

import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.model.user.UserRole
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TierComparatorTest {
    /**
     * Ranked by the number: basic at 1 sits below premium at 2.
     */
    private val basic = SubscriptionTier("basic", 1, "Basic")
    private val premium = SubscriptionTier("premium", 2, "Premium")

    @Test
    fun contentAboveTheViewersTierIsLocked() {
        assertTrue(TierComparator.isLockedForUser(UserRole.MEMBER, basic, premium))
        // A member with no tier is locked out of even the lowest tier.
        assertTrue(TierComparator.isLockedForUser(UserRole.MEMBER, null, basic))
        assertFalse(TierComparator.isLockedForUser(UserRole.MEMBER, basic, basic))
        assertFalse(TierComparator.isLockedForUser(UserRole.MEMBER, premium, basic))
        assertFalse(TierComparator.isLockedForUser(null, null, null))
    }

    @Test
    fun ownersAndAdminsSeeEveryTier() {
        assertFalse(TierComparator.isLockedForUser(UserRole.OWNER, null, premium))
        assertFalse(TierComparator.isLockedForUser(UserRole.ADMIN, basic, premium))
    }
}
