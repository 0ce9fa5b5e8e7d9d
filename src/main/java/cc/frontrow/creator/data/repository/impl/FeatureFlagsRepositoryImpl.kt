/*
 * Merges locally overridden boolean feature flags with remote LaunchDarkly variations and
 * publishes the merged list through flagsState. setup loads every remote flag key and resolves
 * each one through getBoolVariation. It then registers a FeatureFlagsChangeListener on the remote
 * client, so later remote changes reload the list. updateValue saves a local override and patches
 * the matching item, while observeVariation maps the list to a single key's value.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.flags.LocalDataStoreFeatureFlagsDataSource
import cc.frontrow.creator.data.flags.RemoteLaunchDarklyFeatureFlagsDataSource
import cc.frontrow.creator.data.flags.FlagsStoreAdapter
import cc.frontrow.creator.data.util.mapState
import featureflag.FeatureFlagItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FeatureFlagsRepositoryImpl(
    private val localDataStore: LocalDataStoreFeatureFlagsDataSource,
    internal val remoteDataStore: RemoteLaunchDarklyFeatureFlagsDataSource,
) : FeatureFlagsRepository {

    internal val dispatcher = Dispatchers.IO
    internal val flagsState = MutableStateFlow<List<FeatureFlagItem>>(emptyList())

    /**
     * A local value wins over the remote one, and the remote default is false. For example, local
     * false with remote true gives value false and remoteValue true; local null with remote true
     * gives true for both.
     */
    suspend fun getBoolVariation(key: String): FeatureFlagItem {
        val local = localDataStore.booleanFlow(key).firstOrNull()
        val remote = remoteDataStore.boolVariation(key, false)
        return FeatureFlagItem(
            key = key,
            value = local ?: remote,
            remoteValue = remote,
        )
    }

    suspend fun isVanityURLFeatureEnabled(): Boolean = getBoolVariation("vanity-url").value

    override fun observeVariation(
        key: String,
    ): StateFlow<Boolean?> {
        // Emits null while the key is absent from the list, for example before setup has filled
        // it.
        return flagsState.mapState { flags -> flags.find { it.key == key }?.value }
    }

    /**
     * Keys are resolved one after another on the IO dispatcher, each with its own local and remote
     * lookup.
     */
    internal suspend fun getListOfFeatureFlags(): List<FeatureFlagItem> = withContext(dispatcher) {
        remoteDataStore.getAllFlags().map { key -> getBoolVariation(key) }
    }

    suspend fun setup(scope: CoroutineScope) {
        flagsState.value = getListOfFeatureFlags()

        val listener = FeatureFlagsChangeListener(
            coroutineScope = scope,
            repository = this@FeatureFlagsRepositoryImpl,
        )
        FlagsStoreAdapter(listener).addTo(remoteDataStore.client)
    }

    suspend fun updateValue(key: String, value: Boolean) {
        localDataStore.saveBooleanFeature(
            key = key,
            value = value,
        )
        // A key missing from the list is saved locally but not added here, so it stays absent
        // until the next reload.
        flagsState.update { flags ->
            flags
                .toMutableList()
                .map {
                    if (it.key == key) {
                        FeatureFlagItem(
                            key = it.key,
                            value = value,
                            remoteValue = it.remoteValue,
                        )
                    } else {
                        it
                    }
                }
        }
    }
}
