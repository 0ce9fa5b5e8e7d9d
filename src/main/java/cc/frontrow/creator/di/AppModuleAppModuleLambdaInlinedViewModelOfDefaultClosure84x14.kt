/*
 * Creates a new LanguageSelectionViewModel on every invocation, taking all three of its
 * constructor arguments from the Koin scope that is passed in.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.settings.language.LanguageSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for LanguageSelectionViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x14 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each scope.get() infers its type from the matching constructor parameter. The parameters
     * argument is ignored, so values supplied by the caller never reach the view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        LanguageSelectionViewModel(scope.get(), scope.get(), scope.get())
}
