/*
 * Gives Koin the definition body for InAppMessageBottomSheetViewModel.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for InAppMessageBottomSheetViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x22 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Both arguments resolve by their constructor slots' types; parameters go unused and an
     * unbound type throws at creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        InAppMessageBottomSheetViewModel(scope.get(), scope.get())
}
