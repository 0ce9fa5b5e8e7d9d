/*
 * Builds a SettingsMenuViewModel from a Koin scope, resolving its four dependencies there, each by
 * the type its constructor parameter declares.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.settings.SettingsMenuViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x9 :
    Lambda<ViewModel>(2),
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Koin throws if the scope has no definition for any of these dependencies, and the arguments
     * are resolved in the order written.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        SettingsMenuViewModel(
            eventsTracker = scope.get(),
            userProfileRepository = scope.get(),
            channelRepository = scope.get(),
            featureFlagsRepository = scope.get()
        )
}
