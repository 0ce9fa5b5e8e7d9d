package cc.frontrow.creator.data.repository.impl

import featureflag.FeatureFlagItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the feature flags of [repository] in [coroutineScope] whenever the remote flags change.
 */
internal class FeatureFlagsChangeListener(
    private val coroutineScope: CoroutineScope,
    private val repository: FeatureFlagsRepositoryImpl,
) : (List<FeatureFlagItem>) -> Unit {
    /**
     * The passed items are ignored; every flag is re-read from local and remote sources instead.
     */
    override fun invoke(items: List<FeatureFlagItem>) {
        // Each change starts its own coroutine, so overlapping reloads may finish out of order and
        // the last to finish wins.
        coroutineScope.launch {
            repository.flagsState.value = repository.getListOfFeatureFlags()
        }
    }
}
