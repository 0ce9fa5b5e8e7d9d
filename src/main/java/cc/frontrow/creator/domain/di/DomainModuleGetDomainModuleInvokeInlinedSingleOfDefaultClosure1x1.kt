/*
 * Builds a DownloadsRepositoryObserver from four dependencies resolved out of the Koin scope;
 * nothing is taken from the parameters holder.
 */
package cc.frontrow.creator.domain.di

import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadsRepositoryObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DomainModuleGetDomainModuleInvokeInlinedSingleOfDefaultClosure1x1 :
    Function2<Scope, ParametersHolder, DownloadsRepositoryObserver>{
    /**
     * If any of the four types lacks a definition, resolution throws and no observer is created.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        DownloadsRepositoryObserver(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
