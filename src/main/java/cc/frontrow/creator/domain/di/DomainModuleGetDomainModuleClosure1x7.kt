/*
 * Builds an AuthEventUseCase, resolving its one dependency from the Koin scope by the
 * constructor's parameter type.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.AuthEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x7 : Function2<Scope, ParametersHolder, AuthEventUseCase> {
    /**
     * Resolution throws if the scope has no definition for that type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        AuthEventUseCase(scope.get())
}
