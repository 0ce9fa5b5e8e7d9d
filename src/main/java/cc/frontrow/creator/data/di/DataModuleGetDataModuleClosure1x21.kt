package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.PageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.util.FeatureFlagUtil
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
internal object DataModuleGetDataModuleClosure1x21 : (Scope, ParametersHolder) -> PageRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): PageRepository {
        val channelRepository = koinScope.get<ChannelRepository>()
        val userProfileRepository = koinScope.get<UserProfileRepository>()
        val apolloClient = koinScope.get<ApolloClient>()
        val coroutineScope = koinScope.get<CoroutineScope>()
        // The dispatcher is looked up under the "io" qualifier; an unqualified CoroutineDispatcher
        // binding would not satisfy this lookup.
        val ioDispatcher = koinScope.get<CoroutineDispatcher>(named("io"))
        val channelSubscriptionsRepository = koinScope.get<ChannelSubscriptionsRepository>()
        val featureFlagUtil = koinScope.get<FeatureFlagUtil>()

        // Named arguments keep the wiring correct even if the constructor's parameter order
        // changes.
        return PageRepositoryImpl(
            channelRepository = channelRepository,
            userProfileRepository = userProfileRepository,
            apolloClient = apolloClient,
            coroutineScope = coroutineScope,
            ioDispatcher = ioDispatcher,
            channelSubscriptionsRepository = channelSubscriptionsRepository,
            featureFlagUtil = featureFlagUtil
        )
    }
}
