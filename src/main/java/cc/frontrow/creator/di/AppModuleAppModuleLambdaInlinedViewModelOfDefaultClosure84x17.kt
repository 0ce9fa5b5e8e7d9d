/*
 * Supplies the Koin definition body for ActivityScreenViewModel, which takes nine dependencies,
 * among them the SavedStateHandle, the activity repository and the feature flags.
 */
package cc.frontrow.creator.di

import activity.ActivitySettingsProvider
import activity.ActivityTabsProvider
import analytics.EventsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.ActivityCenterRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepository
import cc.frontrow.creator.ui.activity.ActivityScreenViewModel
import notifications.ActivityItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for ActivityScreenViewModel; each constructor dependency is resolved by type from the scope.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x17 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Type arguments are spelled out, so each position's binding reads directly here; the
     * arguments must stay in the constructor's order, and any type Koin cannot resolve,
     * SavedStateHandle included, throws when the view model is built rather than at startup.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        ActivityScreenViewModel(scope.get<SavedStateHandle>(), scope.get<ActivityItemMapper>(), scope.get<EventsTracker>(), scope.get<UserProfileRepository>(), scope.get<ChannelRepository>(), scope.get<ActivityTabsProvider>(), scope.get<ActivitySettingsProvider>(), scope.get<ActivityCenterRepository>(), scope.get<FeatureFlagsRepository>())
}
