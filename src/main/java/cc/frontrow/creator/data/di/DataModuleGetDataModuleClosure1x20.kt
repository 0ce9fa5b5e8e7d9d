/*
 * Koin definition that builds HeaderRepositoryImpl for the "channel_id" channel, using the
 * unqualified ApolloClient.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.impl.HeaderRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x20 : (Scope, ParametersHolder) -> HeaderRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HeaderRepositoryImpl {
        val channelId = scope.get<String>(named("channel_id"))
        val apolloClient = scope.get<ApolloClient>()
        val coroutineDispatcher = scope.get<CoroutineDispatcher>(named("io"))
        // The dispatcher qualified "io" is passed as networkDispatcher, so the header repository
        // shares that dispatcher with the item repositories.
        return HeaderRepositoryImpl(
            channelId = channelId,
            apolloClient = apolloClient,
            networkDispatcher = coroutineDispatcher,
        )
    }
}
