/*
 * Koin definition for VideoItemRepositoryImpl. It resolves seven dependencies from the scope: the
 * unqualified ApolloClient, the "io" dispatcher, the "channel_id" string, the subscription and
 * playback position repositories, feature flags and the preferred MediaCodec.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x18 : (Scope, ParametersHolder) -> VideoItemRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoItemRepositoryImpl {
        val apolloClient = scope.get<ApolloClient>()
        val coroutineDispatcher = scope.get<CoroutineDispatcher>(named("io"))
        // The String binding must carry the "channel_id" qualifier, since a plain String lookup
        // would not select it.
        val channelId = scope.get<String>(named("channel_id"))
        val channelSubscriptionsRepository = scope.get<ChannelSubscriptionsRepository>()
        val playbackPositionRepository = scope.get<PlaybackPositionRepository>()
        // The lookup uses the concrete FeatureFlagsRepositoryImpl type, so the feature flags
        // binding has to be registered under that class, not only under an interface.
        val featureFlagsRepository = scope.get<FeatureFlagsRepositoryImpl>()
        val preferredCodec = scope.get<MediaCodec>()
        // All lookups run before construction, so a missing binding fails here before any
        // repository exists.
        return VideoItemRepositoryImpl(
            coroutineDispatcher = coroutineDispatcher,
            apolloClient = apolloClient,
            channelId = channelId,
            subscriptionsRepository = channelSubscriptionsRepository,
            playbackPositionRepository = playbackPositionRepository,
            featureFlagsRepository = featureFlagsRepository,
            preferredCodec = preferredCodec,
        )
    }
}
