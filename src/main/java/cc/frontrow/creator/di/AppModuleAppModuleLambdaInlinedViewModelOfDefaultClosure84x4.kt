/*
 * Builds a WelcomeViewModel from a Koin scope by resolving its four dependencies there, each
 * chosen by the type of its parameter.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * The arity of 2 matches the Scope and ParametersHolder pair that Koin passes to a definition.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x4 :
    Lambda<ViewModel>(2),
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        WelcomeViewModel(
            eventsTracker = scope.get(),
            channelRepository = scope.get(),
            player = scope.get(),
            languageRepository = scope.get()
        )
}
