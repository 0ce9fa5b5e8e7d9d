package cc.frontrow.creator.di

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.domain.usecases.LogoutUseCase
import cc.frontrow.creator.domain.usecases.UploadProfilePhotoUseCase
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import org.koin.core.scope.Scope
import parameter.ParametersHolder

/**
 * Five dependencies in constructor order: profile repository, photo upload, logout, tracker, then
 * language repository.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x12 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        ProfileSettingsViewModel(scope.b(null, null, UserProfileRepositoryImpl::class), scope.b(null, null, UploadProfilePhotoUseCase::class), scope.b(null, null, LogoutUseCase::class), scope.b(null, null, EventsTracker::class), scope.b(null, null, LanguageRepository::class))
}
