/*
 * Koin definition that creates the ApolloClient from a captured server URL and Context, one
 * dependency resolved by type, and a fixed true flag.
 */
package cc.frontrow.creator.data.di

import android.content.Context
import cc.frontrow.creator.data.apollo.apolloClient
import com.apollographql.apollo3.ApolloClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DataModuleGetDataModuleClosure1x2(
    private val serverUrl: String,
    private val context: Context,
) : (Scope, ParametersHolder) -> ApolloClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApolloClient {
        // Uses the Context captured in the constructor rather than scope.androidContext(), so this
        // definition works without an Android context registered in Koin.
        return apolloClient(serverUrl, scope.get(), context, true)
    }
}
