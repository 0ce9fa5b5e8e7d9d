/*
 * Gives Koin the definition body for InAppMessageViewModel.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.common.iam.InAppMessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for InAppMessageViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x23 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Two arguments are resolved by inferred type from the scope; the parameters holder is
     * ignored, and a missing binding throws at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        InAppMessageViewModel(scope.get(), scope.get())
}
