package cc.frontrow.creator.data.di

import api.ChannelApi
import cc.frontrow.creator.data.local.db.CreatorDatabase
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.vanity.ExtensionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.vanity.VanityUrlLocalDataSource
import cc.frontrow.creator.data.repository.impl.vanity.VanityUrlRemoteDataSource
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory that builds the ExtensionsRepository: the channel's vanity URIs come from the REST
 * ChannelApi for the "channel_id" channel and are kept in the database's vanity URL table.
 */
internal object DataModuleGetDataModuleClosure1x46 : (Scope, ParametersHolder) -> ExtensionsRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ExtensionsRepository {
        val creatorDatabase = koinScope.get<CreatorDatabase>()
        return ExtensionsRepositoryImpl(
            vanityUrlRemoteDataSource = VanityUrlRemoteDataSource(
                api = koinScope.get<ChannelApi>(),
                channelId = koinScope.get<String>(named("channel_id"))
            ),
            vanityUrlLocalDataSource = VanityUrlLocalDataSource(creatorDatabase.vanityUrlDao()),
            featureFlagsRepository = koinScope.get<FeatureFlagsRepositoryImpl>(),
            apolloClient = koinScope.get<ApolloClient>()
        )
    }
}
