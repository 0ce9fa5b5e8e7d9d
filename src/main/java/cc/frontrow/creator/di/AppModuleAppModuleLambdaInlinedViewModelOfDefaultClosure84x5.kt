package cc.frontrow.creator.di

import androidx.lifecycle.ViewModel
import cc.frontrow.creator.navigation.NavHostViewModel
import fc.a_2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/**
 * Koin factory for NavHostViewModel; its nine dependencies are each resolved by type, so a missing
 * or ambiguous binding fails when the view model is created.
 */
class AppModuleAppModuleLambdaInlinedViewModelOfDefaultClosure84x5 :
    Lambda<ViewModel>(2),
    Function2<Scope, a_2, ViewModel> {
    /**
     * The parameters argument is ignored, so callers cannot override any dependency.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ViewModel =
        NavHostViewModel(
            onboardingDataSource = scope.get(),
            userProfileRepositoryImpl = scope.get(),
            tabState = scope.get(),
            featureFlagsRepositoryImpl = scope.get(),
            featureFlagsDependencies = scope.get(),
            userAuthRepository = scope.get(),
            channelRepository = scope.get(),
            extensionsRepository = scope.get(),
            ageRequirementState = scope.get(),
        )
}
