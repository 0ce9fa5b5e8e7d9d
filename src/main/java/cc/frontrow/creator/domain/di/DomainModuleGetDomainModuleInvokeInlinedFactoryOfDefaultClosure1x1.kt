/*
 * Builds a NotificationOpenedEventUseCase from two dependencies resolved out of the Koin scope,
 * ignoring any passed parameters.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.NotificationOpenedEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DomainModuleGetDomainModuleInvokeInlinedFactoryOfDefaultClosure1x1 :
    Function2<Scope, ParametersHolder, NotificationOpenedEventUseCase> {
    /**
     * Each get() targets the type of the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        NotificationOpenedEventUseCase(scope.get(), scope.get())
}
