/*
 * Builds a SubscriptionViewModel from a Koin scope, resolving its three dependencies there by
 * their declared parameter types.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.subscription.SubscriptionViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x8 :
    Lambda<ViewModel>(2),
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each scope.get() call takes its target type from the named parameter it fills, so no type is
     * written out here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        SubscriptionViewModel(
            channelSubscriptionsRepository = scope.get(),
            channelRepository = scope.get(),
            eventsTracker = scope.get(),
        )
}
