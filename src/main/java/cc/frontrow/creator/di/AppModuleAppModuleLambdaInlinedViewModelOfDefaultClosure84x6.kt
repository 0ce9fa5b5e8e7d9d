/*
 * Builds a MediaPlayerViewModel from a Koin scope, resolving its channel, profile and player
 * dependencies there by type.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x6 :
    Lambda<ViewModel>(2),
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The return type is ViewModel rather than the concrete class, which matches the Function2
     * signature that Koin expects for a definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        MediaPlayerViewModel(
            channelRepository = scope.get(),
            userProfileRepository = scope.get(),
            player = scope.get(),
        )
}
