/*
 * Gives Koin the definition body for FeatureFlagsViewModel.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.featureflags.FeatureFlagsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for FeatureFlagsViewModel; the flags repository is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x19 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Its single dependency's type is inferred from the constructor; values in parameters are
     * never read, and an unbound type throws at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        FeatureFlagsViewModel(scope.get())
}
