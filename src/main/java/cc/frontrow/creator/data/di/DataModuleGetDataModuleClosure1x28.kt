/*
 * Koin factory that returns AppInfoRepositoryImpl as AppInfoRepository.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.AppInfoRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.AppInfoRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x28 : (Scope, ParametersHolder) -> AppInfoRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): AppInfoRepository {
        val channelRepository = koinScope.get<ChannelRepository>()
        // The channel id is read once here from ChannelRepository, not from the "channel_id"
        // String definition that other factories use. The unqualified Apollo client is resolved
        // after it.
        val channelId = channelRepository.channelId
        val apolloClient = koinScope.get<ApolloClient>()
        return AppInfoRepositoryImpl(
            channelId = channelId,
            apolloClient = apolloClient
        )
    }
}
