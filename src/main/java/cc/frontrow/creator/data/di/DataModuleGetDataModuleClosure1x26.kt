/*
 * Builds a CommentsRepositoryImpl from three scope lookups made inside the constructor call: the
 * channel repository, the unqualified Apollo client and the "io" dispatcher. This class takes the
 * dispatcher under the name coroutineDispatcher rather than networkDispatcher.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.CommentsRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DataModuleGetDataModuleClosure1x26 : (Scope, ParametersHolder) -> CommentsRepositoryImpl {
    override fun invoke(koinScope: Scope, params: ParametersHolder): CommentsRepositoryImpl {
        return CommentsRepositoryImpl(
            channelRepository = koinScope.get<ChannelRepository>(),
            apolloClient = koinScope.get<ApolloClient>(),
            coroutineDispatcher = koinScope.get<CoroutineDispatcher>(named("io"))
        )
    }
}
