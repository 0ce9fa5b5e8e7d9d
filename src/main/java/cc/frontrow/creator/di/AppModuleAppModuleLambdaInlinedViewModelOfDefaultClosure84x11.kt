/*
 * Builds a PasswordSettingsViewModel from the scope's UserProfileRepository and EventsTracker. The
 * repository is requested through its interface type, and the ParametersHolder is ignored.
 */
package cc.frontrow.creator.di

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.ui.settings.password.PasswordSettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x11 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        PasswordSettingsViewModel(scope.get<UserProfileRepository>(), scope.get<EventsTracker>())
}
