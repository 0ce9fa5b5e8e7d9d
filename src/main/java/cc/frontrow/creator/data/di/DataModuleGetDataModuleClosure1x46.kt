/*
 * Builds the extensions repository for Koin from four dependencies taken from the scope. The
 * vanity-URL local source is created here on each call around the resolved VanityUrlDao, not taken
 * from Koin. The feature-flags dependency is looked up by the concrete FeatureFlagsRepositoryImpl
 * class, so a definition must be registered under that exact type.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.vanity.ExtensionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.vanity.VanityUrlLocalDataSource
import cc.frontrow.creator.data.repository.impl.vanity.VanityUrlRemoteDataSource
import com.apollographql.apollo3.ApolloClient
import dao.VanityUrlDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that builds the ExtensionsRepository: the channel's vanity URIs come from the
 * VanityUrlRemoteDataSource (REST ChannelApi) and are kept in the VanityUrlDao's table.
 */
internal object DataModuleGetDataModuleClosure1x46 : (Scope, ParametersHolder) -> ExtensionsRepository {
    /**
     * Each get call resolves from the given scope and throws if no definition matches, so the
     * repository is only built when all four dependencies are registered; params is ignored.
     */
    override fun invoke(koinScope: Scope, params: ParametersHolder): ExtensionsRepository {
        return ExtensionsRepositoryImpl(
            vanityUrlRemoteDataSource = koinScope.get<VanityUrlRemoteDataSource>(),
            vanityUrlLocalDataSource = VanityUrlLocalDataSource(koinScope.get<VanityUrlDao>()),
            featureFlagsRepository = koinScope.get<FeatureFlagsRepositoryImpl>(),
            apolloClient = koinScope.get<ApolloClient>()
        )
    }
}
