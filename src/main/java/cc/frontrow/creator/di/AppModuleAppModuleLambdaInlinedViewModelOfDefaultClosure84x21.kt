/*
 * Gives Koin the definition body for CancelMembershipViewModel.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for CancelMembershipViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x21 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Four arguments, each looked up by the type of its constructor slot; the parameters holder is
     * never read, and a missing binding throws at creation time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        CancelMembershipViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
