/*
 * Builds an AuthViewModel from a Koin scope, resolving each of its constructor dependencies there
 * by the type its parameter declares.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.authentication.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x3 :
    Lambda<ViewModel>(2),
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The dependencies are resolved in the order the arguments are written, and if the scope has
     * no definition for one, Koin throws and the later ones are never resolved.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        AuthViewModel(
            userAuthRepository = scope.get(),
            eventsTracker = scope.get(),
            channelRepository = scope.get(),
            ageRequirementState = scope.get(),
        )
}
