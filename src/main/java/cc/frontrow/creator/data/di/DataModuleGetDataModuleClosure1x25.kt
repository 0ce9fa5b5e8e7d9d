/*
 * Koin factory for UserAuthRepository. It resolves the channel id, both token data sources, the
 * unqualified Apollo client, a coroutine scope and the "io" dispatcher, then returns a
 * UserAuthRepositoryImpl typed as the interface. Callers such as the user-profile factory
 * therefore ask for UserAuthRepository and not for the implementation class.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.datasource.AccessTokenDataSource
import cc.frontrow.creator.data.datasource.SocketTokenDataSource
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.impl.UserAuthRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x25 : (Scope, ParametersHolder) -> UserAuthRepository {
    override fun invoke(koinScope: Scope, params: ParametersHolder): UserAuthRepository {
        // The channel id is a plain String, told apart from other String definitions only by the
        // "channel_id" qualifier. Without the qualifier, Koin would look for an unqualified
        // String.
        val channelId = koinScope.get<String>(named("channel_id"))
        val accessTokenDataSource = koinScope.get<AccessTokenDataSource>()
        val socketTokenDataSource = koinScope.get<SocketTokenDataSource>()
        val apolloClient = koinScope.get<ApolloClient>()
        val coroutineScope = koinScope.get<CoroutineScope>()
        val ioDispatcher = koinScope.get<CoroutineDispatcher>(named("io"))

        return UserAuthRepositoryImpl(
            channelId = channelId,
            accessTokenDataSource = accessTokenDataSource,
            socketTokenDataSource = socketTokenDataSource,
            apolloClient = apolloClient,
            coroutineScope = coroutineScope,
            networkDispatcher = ioDispatcher
        )
    }
}
