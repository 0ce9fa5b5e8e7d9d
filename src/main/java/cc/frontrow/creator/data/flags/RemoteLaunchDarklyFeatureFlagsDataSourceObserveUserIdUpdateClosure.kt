/*
 * Keeps the LaunchDarkly client's identity in step with the stored user id: the user id flow is
 * passed through helper calls, and each user id that comes out is built into an LD context and
 * passed to the client's identify call.
 */
package cc.frontrow.creator.data.flags

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.j_2

internal class RemoteLaunchDarklyFeatureFlagsDataSourceObserveUserIdUpdateClosure(
    private val provider: FeatureFlagProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userIdUpdates = j_2.n(j_2.o(provider.store.userIdFlow, 1))
        // Re-identify the LaunchDarkly client for each user id update
        j_2.i(userIdUpdates) { userId: String ->
            val context = FeatureFlagProvider.buildLdContext(userId)
            provider.client.identify(context)
        }
    }
}
