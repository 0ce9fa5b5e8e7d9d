/*
 * Gives Koin the definition body for AgeRequirementViewModel.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for AgeRequirementViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x24 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Both dependencies come from the scope by the types of their constructor slots; parameters
     * are ignored and a missing binding throws at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        AgeRequirementViewModel(scope.get(), scope.get())
}
