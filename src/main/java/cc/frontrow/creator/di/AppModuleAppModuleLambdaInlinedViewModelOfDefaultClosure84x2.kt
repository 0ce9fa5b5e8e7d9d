/*
 * Gives Koin the definition body that builds MainViewModel.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for MainViewModel, the view model of the home destination's tabs and drawer; each
 * constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x2 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Eight arguments, each resolved by the type of its constructor slot; parameters are ignored
     * and a missing binding throws at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MainViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
