package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.ItemRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Unlike the video repository, this one needs no external CoroutineScope and no
 * UserProfileRepository.
 */
internal object DataModuleGetDataModuleClosure1x19 : (Scope, ParametersHolder) -> ItemRepository<Livestream> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ItemRepository<Livestream> {
        val apolloClient = scope.get<ApolloClient>()
        val coroutineDispatcher = scope.get<CoroutineDispatcher>(named("io"))
        // Must match the "channel_id" name; an unqualified String lookup would resolve a different
        // binding or fail.
        val channelId = scope.get<String>(named("channel_id"))
        val channelSubscriptionsRepository = scope.get<ChannelSubscriptionsRepository>()
        return LivestreamItemRepository(
            coroutineDispatcher = coroutineDispatcher,
            apollo = apolloClient,
            channelId = channelId,
            channelSubscriptionsRepository = channelSubscriptionsRepository,
        )
    }
}
