/*
 * Builds a NavHostViewModel from a Koin scope, resolving its nine dependencies there, each by the
 * type its parameter declares; it needs the most dependencies of the view models built here.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.navigation.NavHostViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x5 :
    Lambda<ViewModel>(2),
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * All nine dependencies are resolved on every call, in the order written, so a missing
     * definition for any of them makes Koin throw before the view model is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        NavHostViewModel(
            onboardingRepository = scope.get(),
            userProfileRepository = scope.get(),
            contentDetailsSavedStateHandle = scope.get(),
            featureFlagsRepository = scope.get(),
            checkWhetherToShowSSOUseCase = scope.get(),
            userAuthRepository = scope.get(),
            channelRepository = scope.get(),
            extensionsRepository = scope.get(),
            manager = scope.get(),
        )
}
