/*
 * Adapts a collector of role pairs so that each emitted profile is forwarded as its role and
 * subscription id; a null profile is forwarded as (null, null).
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.user.UserRole
import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile

internal class UserRoleCollector2(
    val upstream: FlowCollector<Pair<UserRole?, String?>>,
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        upstream.emit(value?.role to value?.entitlements?.subscriptionId)
    }
}
