/*
 * Creates a new SettingsViewModel on every invocation, taking its single constructor argument from
 * the Koin scope that is passed in.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for SettingsViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x15 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * scope.get() infers the dependency type from the constructor parameter. The parameters
     * argument is not used, so any arguments passed by the caller are dropped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        SettingsViewModel(scope.get())
}
