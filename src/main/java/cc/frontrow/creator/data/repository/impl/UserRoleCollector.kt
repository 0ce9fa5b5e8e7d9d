/*
 * Maps each user profile to its role and subscription tier id.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.user.UserRole
import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile

class UserRoleCollector(
    val downstream: FlowCollector<Pair<UserRole?, String?>?>
) : FlowCollector<UserProfile?> {

    override suspend fun emit(value: UserProfile?) {
        val role = value?.role
        val tier = value?.subscriptionTier?.subscriptionId
        // A null profile still yields Pair(null, null), never a null pair.
        downstream.emit(Pair(role,tier))
    }
}
