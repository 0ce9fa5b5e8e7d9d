/*
 * Exposes a UserProfile flow over a flow of token strings: each collection subscribes to the
 * source afresh and routes every value through AccessTokenProfileCollector, yielding one profile
 * or null per token.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserProfileRepositoryImplInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<String?>,
    private val repository: UserProfileRepositoryImpl
) : Flow<UserProfile?> {


    override suspend fun collect(collector: FlowCollector<UserProfile?>) {
        source.collect(AccessTokenProfileCollector(collector, repository))
    }
}
