/*
 * Koin factory that collects the authorization, headers and logging interceptors from the scope
 * into one list for the Apollo HTTP network layer.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.apollo.AuthorizationInterceptor
import cc.frontrow.creator.data.apollo.HeadersInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.LoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x4 : (Scope, ParametersHolder) -> List<HttpInterceptor> {
    override fun invoke(scope: Scope, p: ParametersHolder): List<HttpInterceptor> {
        val authorizationInterceptor: AuthorizationInterceptor = scope.get()
        val headersInterceptor: HeadersInterceptor = scope.get()
        val loggingInterceptor: LoggingInterceptor = scope.get()
        // The list keeps this order, so logging comes after authorization and headers. If the
        // chain runs interceptors in list order, the logged request already carries what those two
        // added.
        return listOf(
            authorizationInterceptor,
            headersInterceptor,
            loggingInterceptor
        )
    }
}
