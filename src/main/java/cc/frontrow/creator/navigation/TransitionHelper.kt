/*
 * Wraps NavGraphBuilder.composable with three fixed transition sets, so graph code picks a
 * screen's animation by choosing which builder registers it. One builder only silences
 * back-navigation animation. Another fades and slides screens up on entry and down on exit or pop.
 * The auth builder slides horizontally between auth screens and vertically otherwise. Two of the
 * builders compare destination routes with route patterns, so those strings must match the
 * patterns used at registration.
 */
package cc.frontrow.creator.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Used for the fades and for both auth slides.
 */
private const val DEFAULT_ANIMATION_DURATION = 300

/**
 * The slide outlasts the fade: entering screens are fully opaque after 300 ms while still moving
 * for another 200 ms.
 */
private const val SLIDE_UP_ANIMATION_DURATION = 500

/**
 * Only the pop transitions are set to None; enter and exit stay null, so the NavHost-level
 * transitions apply on forward navigation.
 */
@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.noTransitionComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable() (AnimatedContentScope.(NavBackStackEntry) -> Unit),
) {
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        content = content,
    )
}

/**
 * Pop enter is None, so the revealed screen appears in place underneath while the leaving one
 * fades and slides down. A screen covered by a new one uses the same fade-and-slide-down exit.
 */
@OptIn(ExperimentalAnimationApi::class)
fun NavGraphBuilder.slideUpTransitionComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable() (AnimatedContentScope.(NavBackStackEntry) -> Unit),
) {
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = {
            if (initialState.destination.route == route) {
                // Navigating from an entry with this same route, e.g. the same screen with new
                // arguments, swaps content without animating.
                EnterTransition.None
            } else {
                // The plus runs both together: opacity rises linearly from 0 to 1 over 300 ms
                // while the screen slides up with ease-in over 500 ms.
                fadeIn(
                    animationSpec = tween(
                        durationMillis = DEFAULT_ANIMATION_DURATION,
                        easing = LinearEasing,
                    ),
                ) +
                    slideIntoContainer(
                        animationSpec = tween(
                            durationMillis = SLIDE_UP_ANIMATION_DURATION,
                            easing = EaseIn,
                        ),
                        towards = AnimatedContentTransitionScope.SlideDirection.Up,
                    )
            }
        },
        exitTransition = {
            fadeOut(
                animationSpec = tween(
                    durationMillis = DEFAULT_ANIMATION_DURATION,
                    easing = LinearEasing,
                ),
            ) +
                slideOutOfContainer(
                    animationSpec = tween(
                        durationMillis = SLIDE_UP_ANIMATION_DURATION,
                        easing = EaseOut,
                    ),
                    towards = AnimatedContentTransitionScope.SlideDirection.Down,
                )
        },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = {
            fadeOut(
                animationSpec = tween(
                    durationMillis = DEFAULT_ANIMATION_DURATION,
                    easing = LinearEasing,
                ),
            ) +
                slideOutOfContainer(
                    animationSpec = tween(
                        durationMillis = SLIDE_UP_ANIMATION_DURATION,
                        easing = EaseOut,
                    ),
                    towards = AnimatedContentTransitionScope.SlideDirection.Down,
                )
        },
        content = content,
    )
}

/**
 * Slide direction depends on whether the other side of the transition is the auth screen, so
 * moving within the auth flow reads as sideways steps. Entering from or leaving to any other
 * screen reads as a sheet rising or falling.
 */
fun NavGraphBuilder.authTransitionComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable() (AnimatedContentScope.(NavBackStackEntry) -> Unit),
) {
    // exitTransition is null, so the NavHost's exit transition applies when a screen registered
    // here is covered.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = {
            slideIntoContainer(
                animationSpec = tween(
                    durationMillis = DEFAULT_ANIMATION_DURATION,
                ),
                towards = if (initialState.destination.route == FULL_AUTH_ROUTE) {
                    // Coming from the auth screen, the new screen slides in from the right like a
                    // forward step.
                    AnimatedContentTransitionScope.SlideDirection.Left
                } else {
                    // Coming from any other screen, it rises from the bottom.
                    AnimatedContentTransitionScope.SlideDirection.Up
                },
            )
        },
        exitTransition = null,
        popEnterTransition = { EnterTransition.None },
        popExitTransition = {
            slideOutOfContainer(
                animationSpec = tween(
                    durationMillis = DEFAULT_ANIMATION_DURATION,
                ),
                towards = if (targetState.destination.route == FULL_AUTH_ROUTE) {
                    // Popping back to the auth screen slides this one out to the right, mirroring
                    // the leftward entry.
                    AnimatedContentTransitionScope.SlideDirection.Right
                } else {
                    // Popping to any other screen drops this one downward, mirroring the upward
                    // entry.
                    AnimatedContentTransitionScope.SlideDirection.Down
                },
            )
        },
        content = content,
    )
}
