/*
 * Builds a PermissionEventUseCase, resolving its single dependency from the Koin scope by the
 * constructor's parameter type.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.PermissionEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x5 : Function2<Scope, ParametersHolder, PermissionEventUseCase> {
    /**
     * Resolution throws if the scope has no definition for that type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        PermissionEventUseCase(scope.get())
}
