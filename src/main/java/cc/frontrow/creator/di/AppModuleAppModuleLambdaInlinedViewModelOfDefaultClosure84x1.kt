/*
 * Builds a SearchScreenViewModel by resolving all nine of its dependencies from the scope,
 * including the SavedStateHandle; the ParametersHolder is ignored, so caller-supplied parameters
 * have no effect.
 */
package cc.frontrow.creator.di

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import share.ShareItemManager

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x1 : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Arguments are passed by position, so their order must match the constructor. Three
     * repositories (page, user profile and feature flags) are requested by their Impl classes, so
     * each must be registered under that concrete type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        SearchScreenViewModel(scope.get<SavedStateHandle>(), scope.get<PageRepositoryImpl>(), scope.get<UserProfileRepositoryImpl>(), scope.get<EventsTracker>(), scope.get<ActiveViewerRepository>(), scope.get<DownloadMenu>(), scope.get<ShareItemManager>(), scope.get<FeatureFlagsRepositoryImpl>(), scope.get<AdminMenuManager>())
}
