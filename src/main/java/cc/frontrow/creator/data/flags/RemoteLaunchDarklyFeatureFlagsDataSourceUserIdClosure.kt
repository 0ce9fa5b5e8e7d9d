/*
 * Returns a user id string that a helper call produces from the store's user id flow; the given
 * scope goes unused.
 */
package cc.frontrow.creator.data.flags

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.j_2

internal class RemoteLaunchDarklyFeatureFlagsDataSourceUserIdClosure(
    private val provider: FeatureFlagProvider,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = j_2.u(provider.store.userIdFlow)
}
