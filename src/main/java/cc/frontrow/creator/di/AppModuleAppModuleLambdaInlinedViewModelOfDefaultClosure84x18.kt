/*
 * Gives Koin a function that builds PurchaseHistoryViewModel on request.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for PurchaseHistoryViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x18 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Both arguments are looked up by inferred type; the parameters holder is ignored, so
     * caller-passed values never reach the view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        PurchaseHistoryViewModel(scope.get(), scope.get())
}
