/*
 * Builds the home destination's content from a back stack entry. The "page" argument defaults to
 * "home", and any deep link supplies a tab and an order. These values go, with a remembered paging
 * flow, into HomeScreenContent, which is wrapped in ProvideScreen with no current screen.
 */
package cc.frontrow.creator.navigation

import android.content.Context
import androidx.compose.runtime.remember

import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.ui.main.entities.HomeScreenTab

import content.ContentItem
import app.deeplink.DeepLinkUtils
import kotlinx.coroutines.flow.R0_2
import home.PageContainerClick
import tracking.LocalUserSession

/**
 * Home route content
 * Opens the donation tab when the deep link path is "/donate"
 */
fun homeRouteContent(
    viewModel: NavHostViewModel,
    routeFlow: R0_2,
    onAction: (ContentItem, String) -> Unit,
    actions: NavActions,
    onNavigate: (PageContainerClick) -> Unit,
    context: Context,
    homeTabOpened: androidx.compose.runtime.c0_2
): LazyItemContent = { navBackStackEntry ->
    val args = navBackStackEntry.arguments
    val page = args?.getString("page") ?: "home"
    val uri = DeepLinkUtils.getDeepLinkUri(navBackStackEntry)
    val tab = when {
        // Only a deep link path of exactly "/donate" picks a tab, and only then is order read from
        // the query. For example, "/donate?x=1" gives DONATION and "x=1", while any other path or
        // no link leaves both null.
        uri != null -> when (uri.path) {
            "/donate" -> HomeScreenTab.DONATION
            else -> null
        }
        else -> null
    }
    val order = if (tab == HomeScreenTab.DONATION) uri?.query else null

    val pagingFlow = remember {
        // remember has no keys here, so the flow is built once for this composition and reused on
        // recomposition, even if routeFlow later changes. The list passes these three route
        // patterns together with the "home" key.
        viewModel.createPagingFlow(
            routeFlow,
            "home",
            listOf(
                "page_container_details?id={id}&title={title}&has_reels={has_reels}",
                ShortVideoEditorRoute.fullPath,
                "short_upload_failed?contentId={contentId}&containerId={containerId}&thumbnailUri={thumbnailUri}"
            )
        )
    }
    LocalUserSession.ProvideScreen(
        currentScreen = null,
        content = HomeScreenContent(
            onAction,
            actions,
            navBackStackEntry,
            onNavigate,
            viewModel,
            page,
            tab,
            order,
            context,
            pagingFlow,
            homeTabOpened
        )
    )
}
