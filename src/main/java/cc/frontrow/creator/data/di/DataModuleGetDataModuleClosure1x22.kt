package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.PageContainersRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.PageContainersRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepository
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory for PageContainersRepository; it resolves the same shared dependencies as the page
 * repository plus a video item repository.
 */
internal object DataModuleGetDataModuleClosure1x22 : (Scope, ParametersHolder) -> PageContainersRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): PageContainersRepository {
        val channelRepository = koinScope.get<ChannelRepository>()
        val userProfileRepository = koinScope.get<UserProfileRepository>()
        val apolloClient = koinScope.get<ApolloClient>()
        val coroutineScope = koinScope.get<CoroutineScope>()
        // Uses the "io"-qualified dispatcher, matching the other repositories.
        val ioDispatcher = koinScope.get<CoroutineDispatcher>(named("io"))
        val channelSubscriptionsRepository = koinScope.get<ChannelSubscriptionsRepository>()
        // VideoItemRepository is bound under the "video_player" qualifier, so an unqualified
        // binding of that type would not be found here.
        val videoItemRepository = koinScope.get<VideoItemRepository>(named("video_player"))

        return PageContainersRepositoryImpl(
            channelRepository = channelRepository,
            userProfileRepository = userProfileRepository,
            apolloClient = apolloClient,
            coroutineScope = coroutineScope,
            ioDispatcher = ioDispatcher,
            channelSubscriptionsRepository = channelSubscriptionsRepository,
            videoItemRepository = videoItemRepository
        )
    }
}
