package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.VideoItemRepository
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Lookup order does not matter; every dependency is resolved before the repository is built, and a
 * missing binding fails here.
 */
internal object DataModuleGetDataModuleClosure1x18 : (Scope, ParametersHolder) -> VideoItemRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoItemRepository {
        val externalScope = scope.get<CoroutineScope>()
        val apolloClient = scope.get<ApolloClient>()
        val coroutineDispatcher = scope.get<CoroutineDispatcher>(named("io"))
        // The channel id comes from the String bound under "channel_id", not from this factory's
        // parameters.
        val channelId = scope.get<String>(named("channel_id"))
        val channelSubscriptionsRepository = scope.get<ChannelSubscriptionsRepository>()
        val userProfileRepository = scope.get<UserProfileRepository>()
        // Arguments are named, so their order differs from the lookups above without changing
        // meaning.
        return VideoItemRepository(
            externalScope = externalScope,
            coroutineDispatcher = coroutineDispatcher,
            apollo = apolloClient,
            channelId = channelId,
            channelSubscriptionsRepository = channelSubscriptionsRepository,
            userProfileRepository = userProfileRepository,
        )
    }
}
