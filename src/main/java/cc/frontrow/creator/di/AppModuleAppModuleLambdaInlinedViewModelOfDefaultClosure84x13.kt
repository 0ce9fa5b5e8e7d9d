package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.ui.settings.membership.MembershipSettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Passes the profile, channel-subscriptions and channel repositories positionally; order must
 * match the constructor.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x13 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MembershipSettingsViewModel(scope.get<UserProfileRepositoryImpl>(), scope.get<ChannelSubscriptionsRepositoryImpl>(), scope.get<ChannelRepository>())
}
