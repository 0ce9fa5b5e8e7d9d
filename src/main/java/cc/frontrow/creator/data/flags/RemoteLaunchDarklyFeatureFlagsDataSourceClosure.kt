/*
 * Suspends the calling coroutine until the provider reports that LaunchDarkly initialization has
 * finished; the given scope goes unused.
 */
package cc.frontrow.creator.data.flags

import kotlinx.coroutines.CoroutineScope

internal class RemoteLaunchDarklyFeatureFlagsDataSourceClosure(
    private val provider: FeatureFlagProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.awaitLdInitialization()
    }
}
