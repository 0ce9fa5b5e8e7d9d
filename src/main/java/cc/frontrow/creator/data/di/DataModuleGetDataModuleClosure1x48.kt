/*
 * Builds UpsellRepositoryImpl for Koin from the same two scope lookups as the activity-centre
 * factory.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.impl.UpsellRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory for UpsellRepositoryImpl: the unqualified Apollo client and the dispatcher
 * registered under the "io" name.
 */
internal object DataModuleGetDataModuleClosure1x48 : (Scope, ParametersHolder) -> UpsellRepositoryImpl {
    /**
     * The arguments are passed by position, client first and then dispatcher; parameters is
     * unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpsellRepositoryImpl =
        UpsellRepositoryImpl(scope.get<ApolloClient>(), scope.get<CoroutineDispatcher>(named("io")))
}
