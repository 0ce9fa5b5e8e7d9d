/*
 * Builds a FeatureFlagsDependencies from the scope's ChannelRepository and
 * FeatureFlagsRepositoryImpl, and ignores the ParametersHolder.
 */
package cc.frontrow.creator.di

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.domain.usecases.FeatureFlagsDependencies
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedFactoryOfDefaultClosure84x10 : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The feature-flags repository is looked up by its concrete class, so it must be
        // registered under FeatureFlagsRepositoryImpl itself and not only under an interface.
        val featureFlagsRepository: FeatureFlagsRepositoryImpl = scope.get<FeatureFlagsRepositoryImpl>()
        return FeatureFlagsDependencies(scope.get<ChannelRepository>(), featureFlagsRepository)
    }
}
