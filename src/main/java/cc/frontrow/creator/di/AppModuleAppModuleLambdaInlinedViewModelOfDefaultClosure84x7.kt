/*
 * Builds a SplashScreenViewModel from a Koin scope, resolving its two dependencies there by the
 * types their parameters declare.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.splash.SplashScreenViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x7 :
    Lambda<ViewModel>(2),
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * invoke keeps no instance of its own, so each call constructs a new view model.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        SplashScreenViewModel(
            initializeAppUseCase = scope.get(),
            appInitializationRepository = scope.get(),
        )
}
