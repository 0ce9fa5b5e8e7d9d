/*
 * Builds UserProfileRepositoryImpl, exposed as UserProfileRepository, from seven scope lookups
 * plus a CreatorDataStore resolved inside the constructor call. It depends on the user-auth and
 * channel-subscriptions repositories, which can be built by DataModuleGetDataModuleClosure1x25 and
 * DataModuleGetDataModuleClosure1x30. Requesting a profile repository can therefore trigger the
 * creation of both.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x29 : (Scope, ParametersHolder) -> UserProfileRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): UserProfileRepository {
        val coroutineScope = koinScope.get<CoroutineScope>()
        val userAuthRepository = koinScope.get<UserAuthRepository>()
        val channelSubscriptionsRepository = koinScope.get<ChannelSubscriptionsRepository>()
        val gson = koinScope.get<Gson>()
        // This Apollo client is the one qualified as "sql_cache", a separate definition from the
        // unqualified client that most other factories here use. The subscriptions factory asks
        // for the same qualifier.
        val apolloClient = koinScope.get<ApolloClient>(named("sql_cache"))
        val ablyWrapper = koinScope.get<AblyWrapper>()
        val channelId = koinScope.get<String>(named("channel_id"))

        return UserProfileRepositoryImpl(
            coroutineScope = coroutineScope,
            userAuthRepository = userAuthRepository,
            channelSubscriptionsRepository = channelSubscriptionsRepository,
            gson = gson,
            apolloClient = apolloClient,
            ablyWrapper = ablyWrapper,
            channelId = channelId,
            creatorDataStore = koinScope.get<CreatorDataStore>(),
        )
    }
}
