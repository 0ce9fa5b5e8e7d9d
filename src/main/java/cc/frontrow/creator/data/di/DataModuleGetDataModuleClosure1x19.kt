/*
 * Koin definition that builds LivestreamItemRepositoryImpl. It resolves the same seven bindings
 * with the same qualifiers as the video item definition, so changing one without the other makes
 * the two repositories diverge.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepositoryImpl
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds the livestream repository from the same dependencies as the video repository.
 */
internal object DataModuleGetDataModuleClosure1x19 : (Scope, ParametersHolder) -> LivestreamItemRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LivestreamItemRepositoryImpl {
        val apolloClient = scope.get<ApolloClient>()
        val coroutineDispatcher = scope.get<CoroutineDispatcher>(named("io"))
        // Channel id, dispatcher and ApolloClient are shared with the video and header
        // definitions, so renaming a qualifier means updating every one of them.
        val channelId = scope.get<String>(named("channel_id"))
        val channelSubscriptionsRepository = scope.get<ChannelSubscriptionsRepository>()
        // The last three dependencies are resolved inline, in argument order, while the arguments
        // are evaluated.
        return LivestreamItemRepositoryImpl(
            coroutineDispatcher = coroutineDispatcher,
            apolloClient = apolloClient,
            channelId = channelId,
            subscriptionsRepository = channelSubscriptionsRepository,
            playbackPositionRepository = scope.get<PlaybackPositionRepository>(),
            featureFlagsRepository = scope.get<FeatureFlagsRepositoryImpl>(),
            preferredCodec = scope.get<MediaCodec>(),
        )
    }
}
