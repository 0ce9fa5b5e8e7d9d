/*
 * Builds a PageContainersRepositoryImpl from dependencies resolved from the Koin scope, passing
 * each by parameter name. Unlike the page repository factory, it resolves no Context. It also
 * fetches ChannelSubscriptionsRepository up front with the others instead of inside the
 * constructor call. A missing definition for any of the eight types makes the matching get throw,
 * so creation fails before the constructor runs.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.PageContainersRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory for PageContainersRepository; it resolves the same shared dependencies as the page
 * repository.
 */
internal object DataModuleGetDataModuleClosure1x22 : (Scope, ParametersHolder) -> PageContainersRepositoryImpl {
    override fun invoke(koinScope: Scope, params: ParametersHolder): PageContainersRepositoryImpl {
        // UserProfileRepository can be built by the factory in DataModuleGetDataModuleClosure1x29,
        // which itself needs UserAuthRepository and ChannelSubscriptionsRepository. Resolving it
        // here may therefore build that whole chain.
        val channelRepository = koinScope.get<ChannelRepository>()
        val userProfileRepository = koinScope.get<UserProfileRepository>()
        val apolloClient = koinScope.get<ApolloClient>()
        val coroutineScope = koinScope.get<CoroutineScope>()
        // The dispatcher qualified as "io" is passed on as networkDispatcher.
        val ioDispatcher = koinScope.get<CoroutineDispatcher>(named("io"))
        val playbackPositionRepository = koinScope.get<PlaybackPositionRepository>()
        val featureFlagsRepository = koinScope.get<FeatureFlagsRepositoryImpl>()
        val channelSubscriptionsRepository = koinScope.get<ChannelSubscriptionsRepository>()

        return PageContainersRepositoryImpl(
            channelRepository = channelRepository,
            userProfileRepository = userProfileRepository,
            apolloClient = apolloClient,
            coroutineScope = coroutineScope,
            networkDispatcher = ioDispatcher,
            playbackPositionRepository = playbackPositionRepository,
            featureFlagsRepository = featureFlagsRepository,
            channelSubscriptionsRepository = channelSubscriptionsRepository
        )
    }
}
