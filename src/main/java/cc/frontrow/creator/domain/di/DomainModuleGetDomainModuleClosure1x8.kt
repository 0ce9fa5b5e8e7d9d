/*
 * Builds an IdentifyEventUseCase, resolving both dependencies from the Koin scope by their
 * constructor parameter types.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.IdentifyEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGetDomainModuleClosure1x8 : Function2<Scope, ParametersHolder, IdentifyEventUseCase> {
    /**
     * Each get() is resolved separately, so both types need a definition in the scope.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        IdentifyEventUseCase(scope.get(), scope.get())
}
