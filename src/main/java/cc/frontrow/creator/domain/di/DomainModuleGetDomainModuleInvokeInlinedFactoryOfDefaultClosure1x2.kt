/*
 * Builds a ContentDownloadEventsUseCase from four dependencies resolved out of the Koin scope;
 * nothing is taken from the parameters holder.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.downloads.ContentDownloadEventsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DomainModuleGetDomainModuleInvokeInlinedFactoryOfDefaultClosure1x2 :
    Function2<Scope, ParametersHolder, ContentDownloadEventsUseCase> {
    /**
     * Each get() is typed by the constructor parameter in that position, so reordering the
     * constructor changes what each resolves.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        ContentDownloadEventsUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
