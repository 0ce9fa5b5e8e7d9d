/*
 * Builds a LikeEventsUseCase, resolving its single dependency from the Koin scope by the
 * constructor's parameter type.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.LikeEventsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x4 : Function2<Scope, ParametersHolder, LikeEventsUseCase> {
    /**
     * Resolution throws if the scope has no definition for that type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        LikeEventsUseCase(scope.get())
}
