/*
 * Acts as a Koin factory function that builds a per-channel item repository. caseIndex picks the
 * class: 0 gives VideoItemRepositoryImpl, and every other value gives
 * LivestreamItemRepositoryImpl. Both branches resolve the same six dependencies from the given
 * Scope in the same order, and both pass the constructor's mediaCodec last.
 */
package app.di2

import cc.frontrow.creator.data.repository.LivestreamItemRepositoryImpl
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.c_2
import kotlinx.coroutines.w_2
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import qualifier.Qualifiers

class ChannelRepositoryFactory(val mediaCodec: MediaCodec, val caseIndex: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (caseIndex) {
            0 -> {
                // The c_2 lookup runs first, so a missing c_2 binding fails the call before any
                // other dependency is resolved.
                val apolloClient = p1.get<c_2>()
                VideoItemRepositoryImpl(
                    p1.get<w_2>(Qualifiers.named("io")),
                    apolloClient,
                    p1.get<String>(Qualifiers.named("channel_id")),
                    p1.get<ChannelSubscriptionsRepositoryImpl>(),
                    p1.get<PlaybackPositionRepository>(),
                    p1.get<FeatureFlagsRepositoryImpl>(),
                    mediaCodec
                )
            }
            else -> {
                // Any caseIndex other than 0, negative values included, lands here. The arguments
                // match case 0 exactly; only the constructed class differs.
                val apolloClient = p1.get<c_2>()
                LivestreamItemRepositoryImpl(
                    p1.get<w_2>(Qualifiers.named("io")),
                    apolloClient,
                    p1.get<String>(Qualifiers.named("channel_id")),
                    p1.get<ChannelSubscriptionsRepositoryImpl>(),
                    p1.get<PlaybackPositionRepository>(),
                    p1.get<FeatureFlagsRepositoryImpl>(),
                    mediaCodec
                )
            }
        }
}
