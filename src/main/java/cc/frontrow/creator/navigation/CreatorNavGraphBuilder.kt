/*
 * Registers the creator app's navigation destinations on a NavGraphBuilder when invoked, so an
 * instance can be passed wherever a lambda with a NavGraphBuilder argument is expected. Each
 * destination pairs a route string, optional typed arguments and deep links with a content object
 * built from the shared constructor dependencies. Most routes go through helpers with default or
 * custom transitions, while two call composable directly to set each transition. Deep link lists
 * are built at registration time by crossing the DeepLinkUtils keys with two hosts.
 */
package cc.frontrow.creator.navigation

import android.content.Context
import androidx.compose.animation.Y_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.internal.a_2
import androidx.navigation.F_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.domain.paging.ScreenConfigLambda
import cc.frontrow.creator.navigation.routes.ExtensionsWebViewRoute
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import config.HostConfig
import deeplink.DeepLinkBuilder
import app.deeplink.DeepLinkUtils
import destinations.PairedScreenContent
import destinations.StatefulScreenContent
import kotlinx.coroutines.flow.R0_2
import screens.ScreenContent

/**
 * Every destination receives the same callbacks instance, so changing its type touches all routes.
 * primaryHost and secondaryHost feed only the home, vertical videos and extensions deep links; the
 * other deep-linked routes resolve their hosts through HostConfig with appContext.
 */
class CreatorNavGraphBuilder(
    val primaryHost: String,
    val secondaryHost: String,
    val callbacks: NavActions,
    val navController: F_2,
    val appContext: Context,
    val alertHandler: AlertState,
    val transitionScope: Y_2,
    val sharedState: NavHostViewModel,
    val onAction: Function1<Any?, Any?>,
    val refreshState: c0_2,
    val flowState: R0_2,
    val onResult: Function2<Any?, Any?, Any?>,
    val dialogState: c0_2
) : Function1<NavGraphBuilder, Unit> {
    /**
     * Destinations are registered in the order written, and nothing is cached, so deep link lists
     * and content objects are rebuilt on every call.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {

        // Onboarding is the only destination given refreshState; it declares no arguments or deep
        // links.
        composableWithDefaults(
            builder = graphBuilder,
            route = "onboarding",
            content = a_2(702632891, OnboardingRouteContent(sharedState, onAction, callbacks, refreshState), true)
        )

        // Home
        composableWithDeepLinks(
            builder = graphBuilder,
            route = "home",
            arguments = listOf(navArgument("page", ScreenConfigLambda(13))),
            // Two deep links per key and host
            deepLinks = buildList {
                // Each key yields four home links, two hosts times variants 0 and 1, so three keys
                // give twelve links. An empty key list leaves home reachable only by its route.
                for (key in DeepLinkUtils.getAllDeepLinkKeys()) {
                    for (host in listOf(primaryHost, secondaryHost)) {
                        add(navDeepLink(DeepLinkBuilder(0, key, host)))
                        add(navDeepLink(DeepLinkBuilder(1, key, host)))
                    }
                }
            },
            content = a_2(
                -964109340,
                HomeRouteContent(sharedState, flowState, onResult, callbacks, onAction, appContext, dialogState),
                true
            )
        )

        // RouteContent is reused with indices 0 through 7 across routes, and the index is the only
        // argument that differs between them, so each route must keep its own index.
        composableWithDefaults(
            builder = graphBuilder,
            route = "feature_flags",
            content = a_2(-107459197, RouteContent(callbacks, 0), true)
        )

        // Calls composable directly rather than a helper so all four transitions can be set, using
        // TransitionLambda indices 3 to 6 for enter, exit, pop enter and pop exit.
        graphBuilder.composable(
            route = "download_details?contentId={contentId}",
            arguments = listOf(navArgument("contentId", ScreenConfigLambda(14))),
            deepLinks = emptyList(),
            enterTransition = TransitionLambda(3),
            exitTransition = TransitionLambda(4),
            popEnterTransition = TransitionLambda(5),
            popExitTransition = TransitionLambda(6),
            content = a_2(-402667206, RouteContent(callbacks, 1), true)
        )

        // The id, title and has_reels placeholders are each separate query arguments in the route
        // string.
        composableWithDefaults(
            builder = graphBuilder,
            route = "page_container_details?id={id}&title={title}&has_reels={has_reels}",
            arguments = listOf(
                navArgument("id", ScreenConfigLambda(15)),
                navArgument("title", ScreenConfigLambda(16)),
                navArgument("has_reels", ScreenConfigLambda(17))
            ),
            content = a_2(
                749190946,
                StatefulScreenContent(sharedState, flowState, onResult, appContext, callbacks, 1),
                true
            )
        )

        composableWithDefaults(
            builder = graphBuilder,
            route = "settings_menu",
            content = a_2(-2073431645, RouteContent(callbacks, 2), true)
        )

        composableWithDefaults(
            builder = graphBuilder,
            route = "general_settings",
            content = a_2(1879074522, RouteContent(callbacks, 3), true)
        )

        composableWithDefaults(
            builder = graphBuilder,
            route = "change_password",
            content = a_2(-1713958181, RouteContent(callbacks, 4), true)
        )

        // Besides add_tag, this is the only destination that receives navController directly.
        // ScreenContent is built with a different set of argument types here than on the vertical
        // videos and upload failed routes.
        composableWithDefaults(
            builder = graphBuilder,
            route = "profile_settings",
            content = a_2(-1012023588, ScreenContent(navController, 5, callbacks, alertHandler), true)
        )

        composableWithDefaults(
            builder = graphBuilder,
            route = "membership",
            content = a_2(-310088995, RouteContent(callbacks, 5), true)
        )

        composableWithDefaults(
            builder = graphBuilder,
            route = "purchase_history",
            content = a_2(391845598, RouteContent(callbacks, 6), true)
        )

        // Hosts here come from HostConfig with appContext rather than from the constructor fields,
        // and only variant 3 is added, so each key yields two links.
        composableWithDefaults(
            builder = graphBuilder,
            route = "change_membership_list",
            deepLinks = buildList {
                for (key in DeepLinkUtils.getAllDeepLinkKeys()) {
                    for (host in listOf(HostConfig.primaryHost(appContext), HostConfig.secondaryHost(appContext))) {
                        add(navDeepLink(DeepLinkBuilder(3, key, host)))
                    }
                }
            },
            content = a_2(1093780191, RouteContent(callbacks, 7), true)
        )

        // Both query placeholders are declared as arguments, configured by ScreenConfigLambda 6
        // and 7.
        composableWithDefaults(
            builder = graphBuilder,
            route = "change_membership_details?selectedPlan={selectedPlan}&membershipPeriod={membershipPeriod}",
            arguments = listOf(
                navArgument("selectedPlan", ScreenConfigLambda(6)),
                navArgument("membershipPeriod", ScreenConfigLambda(7))
            ),
            content = a_2(1795714784, MembershipRouteContent(callbacks, alertHandler), true)
        )

        // MembershipRouteContent gets the same two values as the details route, but in the
        // opposite order.
        composableWithDefaults(
            builder = graphBuilder,
            route = "change_membership_cancel",
            content = a_2(-1797317919, MembershipRouteContent(alertHandler, callbacks), true)
        )

        // PairedScreenContent takes an index first and a different second dependency on each
        // route: flowState here, transitionScope on local_short and navController on add_tag.
        composableWithDefaults(
            builder = graphBuilder,
            route = "downloads",
            content = a_2(1605841089, PairedScreenContent(1, flowState, callbacks), true)
        )

        // Adds deep link variant 2 once per key and host, so K keys give 2K links, registered
        // through the same helper as home.
        composableWithDeepLinks(
            builder = graphBuilder,
            route = "vertical_videos_screen?contentId={contentId}&containerId={containerId}",
            arguments = listOf(
                navArgument("contentId", ScreenConfigLambda(18)),
                navArgument("language", ScreenConfigLambda(19)),
                navArgument("containerId", ScreenConfigLambda(20))
            ),
            deepLinks = buildList {
                for (key in DeepLinkUtils.getAllDeepLinkKeys()) {
                    for (host in listOf(primaryHost, secondaryHost)) {
                        add(navDeepLink(DeepLinkBuilder(2, key, host)))
                    }
                }
            },
            content = a_2(-1832476064, ScreenContent(callbacks, 3, onAction, onResult), true)
        )

        // Extensions WebView
        with(ExtensionsWebViewRoute) {
            // Inside the with block, fullPath, navigationArguments and deepLinks resolve on
            // ExtensionsWebViewRoute, so the route string, arguments and links come from that one
            // object, with the constructor hosts passed in.
            composableWithDeepLinks(
                builder = graphBuilder,
                route = fullPath,
                arguments = navigationArguments,
                deepLinks = deepLinks(primaryHost, secondaryHost),
                content = a_2(-975825921, ExtensionsWebViewRouteContent(callbacks), true)
            )
        }

        // Short video editor
        with(ShortVideoEditorRoute) {
            // Same pattern as the extensions route, but it goes through composableWithTransitions,
            // takes its hosts from HostConfig, and hands transitionScope to the content.
            composableWithTransitions(
                builder = graphBuilder,
                route = fullPath,
                arguments = navigationArguments,
                deepLinks = deepLinks(HostConfig.primaryHost(appContext), HostConfig.secondaryHost(appContext)),
                content = a_2(
                    -44143359,
                    ShortVideoEditorRouteContent(callbacks, alertHandler, appContext, transitionScope),
                    true
                )
            )
        }

        composableWithDefaults(
            builder = graphBuilder,
            route = "local_short?videoUri={videoUri}&contentId={contentId}",
            arguments = listOf(navArgument("videoUri", ScreenConfigLambda(9))),
            content = a_2(177960577, PairedScreenContent(2, transitionScope, callbacks), true)
        )

        // An empty deep link list is passed explicitly, so this screen opens only through in-app
        // navigation to its route.
        composableWithTransitions(
            builder = graphBuilder,
            route = "short_upload_failed?contentId={contentId}&containerId={containerId}&thumbnailUri={thumbnailUri}",
            arguments = listOf(
                navArgument("contentId", ScreenConfigLambda(10)),
                navArgument("containerId", ScreenConfigLambda(11)),
                navArgument("thumbnailUri", ScreenConfigLambda(12))
            ),
            deepLinks = emptyList(),
            content = a_2(-1314677896, ScreenContent(callbacks, 4, alertHandler, appContext), true)
        )

        // The three set transitions mix ScreenConfigLambda 28 and 29 with TransitionLambda 0.
        // exitTransition is null, which leaves the exit animation to whatever the enclosing
        // NavHost supplies.
        graphBuilder.composable(
            route = "add_tag?tags={tags}",
            arguments = listOf(navArgument("tags", ScreenConfigLambda(5))),
            deepLinks = emptyList(),
            enterTransition = ScreenConfigLambda(28),
            exitTransition = null,
            popEnterTransition = ScreenConfigLambda(29),
            popExitTransition = TransitionLambda(0),
            content = a_2(842039100, PairedScreenContent(3, navController, callbacks), true)
        )
    }
}
