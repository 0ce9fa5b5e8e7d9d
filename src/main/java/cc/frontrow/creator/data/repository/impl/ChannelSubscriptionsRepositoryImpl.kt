package cc.frontrow.creator.data.repository.impl

import channel.ChannelSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di2.DependencyProvider

class ChannelSubscriptionsRepositoryImpl(
    coroutineScope: CoroutineScope,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val remoteDataSource: DependencyProvider,
) {

    private val _subscriptions = MutableStateFlow<List<ChannelSubscription>>(emptyList())

    /**
     * Starts a fetch as soon as the repository is built, on the injected scope; a failure there
     * surfaces in that scope, not to a caller.
     */
    init {
        observeIAPUpdates(coroutineScope)
    }

    private fun observeIAPUpdates(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            fetchChannelSubscriptions()
        }
    }

    suspend fun fetchChannelSubscriptions() {
        withContext(Dispatchers.IO) {
            // dataAssertNoErrors throws on any GraphQL error, so a partial response never replaces
            // the current list.
            val response = remoteDataSource.graphqlClient
                .query(ChannelSubscriptionsQuery())
                .fetchNetwork()
                .execute()
                .dataAssertNoErrors

            val channelSubscriptions = response
                .channelSubscriptions
                .edges
                ?.mapNotNull { it?.node?.channelSubscription }
                .orEmpty()

            // Overwrites the previous list wholesale; a response with no edges clears it.
            _subscriptions.update { channelSubscriptions }
        }
    }
}
