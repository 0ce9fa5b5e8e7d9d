/*
 * Koin factory for AuthorizationInterceptor that passes a lambda to read the access token instead
 * of a fixed token value.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.apollo.AuthorizationInterceptor
import cc.frontrow.creator.data.repository.UserAuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataModuleGetDataModuleClosure1x5 : (Scope, ParametersHolder) -> AuthorizationInterceptor {
    /**
     * The lambda resolves the repository each time it runs, so later token changes are seen.
     */
    override fun invoke(scope: Scope, p: ParametersHolder): AuthorizationInterceptor =
        AuthorizationInterceptor(
            { scope.get<UserAuthRepository>().accessToken.value }
        )
}
