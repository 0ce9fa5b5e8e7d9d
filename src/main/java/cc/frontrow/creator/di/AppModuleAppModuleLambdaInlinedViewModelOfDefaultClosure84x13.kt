/*
 * Builds a MembershipSettingsViewModel from three repositories resolved in the scope by interface
 * type. They are passed in order: channel subscriptions, user profile, channel. The
 * ParametersHolder is ignored.
 */
package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.ui.settings.membership.MembershipSettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x13 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        MembershipSettingsViewModel(scope.get<ChannelSubscriptionsRepository>(), scope.get<UserProfileRepository>(), scope.get<ChannelRepository>())
}
