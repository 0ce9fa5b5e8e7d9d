/*
 * Turns each emitted UserProfile into a (role, subscriptionTier) pair and forwards it upstream; a
 * null profile yields a pair of two nulls.
 */
package cc.frontrow.creator.ui.search

import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile

class UserRoleFilterCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val profile = value as UserProfile?
        upstream.emit(Pair(profile?.role, profile?.subscriptionTier))
    }
}
