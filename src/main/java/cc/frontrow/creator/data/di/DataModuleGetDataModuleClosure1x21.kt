package cc.frontrow.creator.data.di

import android.content.Context
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory that builds the PageRepository; each dependency is resolved from the scope it is
 * invoked with, so a missing binding fails here, at first request, not at module load.
 */
internal object DataModuleGetDataModuleClosure1x21 : (Scope, ParametersHolder) -> PageRepositoryImpl {
    override fun invoke(koinScope: Scope, params: ParametersHolder): PageRepositoryImpl {
        val channelRepository = koinScope.get<ChannelRepository>()
        val userProfileRepository = koinScope.get<UserProfileRepository>()
        val apolloClient = koinScope.get<ApolloClient>()
        val coroutineScope = koinScope.get<CoroutineScope>()
        // The dispatcher is looked up under the "io" qualifier; an unqualified CoroutineDispatcher
        // binding would not satisfy this lookup.
        val ioDispatcher = koinScope.get<CoroutineDispatcher>(named("io"))
        val playbackPositionRepository = koinScope.get<PlaybackPositionRepository>()
        val featureFlagsRepository = koinScope.get<FeatureFlagsRepositoryImpl>()

        // Named arguments keep the wiring correct even if the constructor's parameter order
        // changes.
        return PageRepositoryImpl(
            channelRepository = channelRepository,
            userProfileRepository = userProfileRepository,
            apolloClient = apolloClient,
            coroutineScope = coroutineScope,
            networkDispatcher = ioDispatcher,
            playbackPositionRepository = playbackPositionRepository,
            featureFlagsRepository = featureFlagsRepository,
            context = koinScope.get<Context>()
        )
    }
}
