/*
 * Suspend callback that rebuilds the feature-flag cache: on the repository's dispatcher it turns
 * each remote flag key into its variation via getBoolVariation, orders the result, then publishes
 * it through flagsState.
 */
package cc.frontrow.creator.data.repository.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FeatureFlagsRepositoryImplAddRemoteChangedListenerClosure1x1(
    private val repository: FeatureFlagsRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Re-reads every remote flag and replaces the cached list
        val flags = withContext(repository.dispatcher) {
            repository.remoteDataStore.getFlagKeys().map { key ->
                repository.getBoolVariation(key)
            }.sortedBy { feature -> feature.key.getAppFeature().flagName }
        }
        // The whole list is replaced, not merged.
        repository.flagsState.update { flags }
    }
}
