/*
 * Declared as a class, not an object, because it carries the server URL and Context supplied at
 * module setup into each apolloClient build. The interceptors are resolved from the scope by
 * inferred type.
 */
package cc.frontrow.creator.data.di

import android.content.Context
import cc.frontrow.creator.data.apollo.apolloClient
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DataModuleGetDataModuleClosure1x3(private val serverUrl: String, private val context: Context) :
    (Scope, ParametersHolder) -> ApolloClient {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ApolloClient = apolloClient(
        serverUrl = serverUrl,
        interceptors = koinScope.get(),
        context = context,
        false
    )
}
