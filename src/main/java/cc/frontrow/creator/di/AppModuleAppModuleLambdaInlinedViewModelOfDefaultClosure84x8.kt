package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.ui.subscription.SubscriptionViewModel
import fc.a_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Koin factory for SubscriptionViewModel; the subscription config is resolved from the scope, not
 * passed by the caller.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x8 :
    Lambda<ViewModel>(2),
    Function2<Scope, a_2, ViewModel> {
    /**
     * Injection parameters are unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ViewModel =
        SubscriptionViewModel(
            channelSubscriptionsRepository = scope.get(),
            channelRepository = scope.get(),
            eventsTracker = scope.get(),
            subscriptionConfig = scope.get(),
        )
}
