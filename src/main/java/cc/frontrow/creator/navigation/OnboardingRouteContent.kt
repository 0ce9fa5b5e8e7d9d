/*
 * Builds the onboarding destination's content. Each time the lambda runs, it first marks
 * onboarding complete on the view model. It then shows OnboardingScreenContent under a tracking
 * provider chosen by a boolean feature flag.
 */
package cc.frontrow.creator.navigation

import androidx.compose.runtime.remember
import cc.frontrow.creator.data.rudder.TrackingConst
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import tracking.LocalUserSession

/**
 * Onboarding route content
 * Marks onboarding as complete and shows the onboarding screen in the variant chosen by the "welcome-screen-v-2" flag
 */
fun onboardingRouteContent(
    viewModel: NavHostViewModel,
    onboardingCallDone: (Boolean) -> Unit,
    actions: NavActions,
    homeTabOpened: androidx.compose.runtime.c0_2
): LazyItemContent = { navBackStackEntry ->
    viewModel.setOnboardingComplete()
    val handleBooleanResult = remember(onboardingCallDone, viewModel) {
        // Keyed on the callback and the view model, so the handler is recreated only when one of
        // them changes and survives other recompositions.
        BooleanResultHandler(onboardingCallDone, viewModel, 0)
    }
    val hasRefinedWelcomeFlag = viewModel.featureFlagsRepository.getBooleanFlag("welcome-screen-v-2")
    if (hasRefinedWelcomeFlag.value()) {
        // Flag on: tracked as a component under the onboarding constant, with integer 0 passed to
        // the screen.
        LocalUserSession.ProvideComponent(
            currentScreen = TrackingConst.Event.Button.Component.ONBOARDING,
            content = OnboardingScreenContent(
                handleBooleanResult,
                actions,
                navBackStackEntry,
                homeTabOpened,
                0
            )
        )
    } else {
        // Flag off: tracked as a screen instead, with integer 1 passed.
        LocalUserSession.ProvideScreen(
            currentScreen = ButtonScreen.ONBOARDING,
            content = OnboardingScreenContent(
                handleBooleanResult,
                actions,
                navBackStackEntry,
                homeTabOpened,
                1
            )
        )
    }
}
