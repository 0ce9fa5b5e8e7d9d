/*
 * Koin factory that returns ChannelSubscriptionsRepositoryImpl as the interface, built from the
 * "channel_id" String and the "sql_cache" Apollo client, the same qualified client the
 * user-profile factory uses. Both lookups throw if those qualified definitions are missing.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x30 :
    (Scope, ParametersHolder) -> ChannelSubscriptionsRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ChannelSubscriptionsRepository {
        return ChannelSubscriptionsRepositoryImpl(
            channelId = koinScope.get<String>(named("channel_id")),
            apolloClient = koinScope.get<ApolloClient>(named("sql_cache"))
        )
    }
}
