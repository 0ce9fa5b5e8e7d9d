/*
 * Supplies the Koin definition body that builds MediaDownloadViewModel.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.downloads.MediaDownloadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for MediaDownloadViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x16 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Parameters go unused; each scope.get() infers its type from the matching constructor
     * parameter, and an unbound type makes creation throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MediaDownloadViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
