/*
 * Builds a ShareContentEventUseCase, resolving its single dependency from the Koin scope by the
 * constructor's parameter type.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.ShareContentEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x6 : Function2<Scope, ParametersHolder, ShareContentEventUseCase> {
    /**
     * Resolution throws if the scope has no definition for that type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        ShareContentEventUseCase(scope.get())
}
