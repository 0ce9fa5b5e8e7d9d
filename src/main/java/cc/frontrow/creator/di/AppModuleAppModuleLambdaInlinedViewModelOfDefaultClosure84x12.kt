/*
 * Builds a ProfileSettingsViewModel from five definitions resolved in the scope: the user profile
 * and language repositories, the profile-photo upload and logout use cases, and the EventsTracker.
 * The ParametersHolder is ignored.
 */
package cc.frontrow.creator.di

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.domain.use_cases.LogoutUseCase
import cc.frontrow.creator.domain.use_cases.UploadProfilePhotoUseCase
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x12 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The EventsTracker sits fourth, between the logout use case and the language repository,
     * matching the constructor's positional order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        ProfileSettingsViewModel(scope.get<UserProfileRepository>(), scope.get<UploadProfilePhotoUseCase>(), scope.get<LogoutUseCase>(), scope.get<EventsTracker>(), scope.get<LanguageRepository>())
}
