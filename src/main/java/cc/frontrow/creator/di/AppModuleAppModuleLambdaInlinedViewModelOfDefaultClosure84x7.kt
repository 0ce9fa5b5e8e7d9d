package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.splash.SplashScreenViewModel
import fc.a_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Koin factory for SplashScreenViewModel; both dependencies resolve by type from the scope,
 * failing at creation if unbound.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x7 :
    Lambda<ViewModel>(2),
    Function2<Scope, a_2, ViewModel> {
    /**
     * The parameters argument is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ViewModel =
        SplashScreenViewModel(
            initializeAppUseCase = scope.get(),
            appInitializationRepository = scope.get(),
        )
}
