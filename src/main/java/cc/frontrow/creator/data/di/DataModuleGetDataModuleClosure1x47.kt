/*
 * Supplies ActivityCenterRepositoryImpl to Koin from two scope lookups: the unqualified
 * ApolloClient and the CoroutineDispatcher registered under the name "io".
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.impl.ActivityCenterRepositoryImpl
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The activity centre reads the network through the default ApolloClient on the "io" dispatcher.
 */
internal object DataModuleGetDataModuleClosure1x47 : (Scope, ParametersHolder) -> ActivityCenterRepositoryImpl {
    /**
     * The parameters holder is unused. Both lookups throw if their definitions are missing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivityCenterRepositoryImpl {
        val apolloClient = scope.get<ApolloClient>()
        // The qualifier must match the name the dispatcher was declared with; an unqualified get
        // would look up a different definition.
        val coroutineDispatcher = scope.get<CoroutineDispatcher>(named("io"))
        return ActivityCenterRepositoryImpl(
            apolloClient = apolloClient,
            coroutineDispatcher = coroutineDispatcher,
        )
    }
}
