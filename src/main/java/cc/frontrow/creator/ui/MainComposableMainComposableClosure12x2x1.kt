/*
 * Builds the content of one pager page, skipping pages more than one away from the current page,
 * then choosing the screen by the tab at that position in the current main state. Home gets a
 * HomeComposable, search gets the search screen, donation gets a web view of the donation URL, and
 * any other tab renders nothing. On home, clicked products open their URL through the product
 * navigation callback, while every other item goes to the generic item click handler with its id
 * and content type.
 */
package cc.frontrow.creator.ui

import android.net.Uri

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.ui.home.HomeComposable
import cc.frontrow.creator.ui.home.HomeViewModel
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import cc.frontrow.creator.ui.search.SearchScreenComposable
import cc.frontrow.creator.ui.webview.WebViewComposable

import kotlin.math.abs

import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

internal class MainComposableMainComposableClosure12x2x1(
    private val pagerState: PagerState,
    private val pageName: String,
    // Compose change flags handed over by the caller
    private val dirty: Int,
    private val padding: PaddingValues,
    private val drawerState: DrawerState,
    private val navToProduct: (Uri) -> Unit,
    private val onPageItemClick: (String, PageItemType) -> Unit,
    private val onDrawerClick: (MainDrawerNavOption) -> Unit,
    private val onPageContainerClick: (String, String) -> Unit,
    private val onViewDownloads: () -> Unit,
    private val dirty1: Int,
    private val dirty2: Int,
    private val viewModel: MainViewModel,
    private val stateDelegate: State<MainViewModel.MainState>
) : (@Composable PagerScope.(Int) -> Unit) {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Only compose pages next to the current one
        if (abs(pagerState.currentPage - page) > 1) {
            // Example: with current page 2, pages 1, 2 and 3 are composed, while page 4, at
            // distance 2, returns empty, so far pages create no screen or view model.
            return
        }
        val content = stateDelegate.value
        // The page number indexes the tabs list, so that list needs an entry for every pager page.
        when (content.tabs[page]) {
            HomeScreenTab.HOME -> {
                // The home view model comes from Koin with pageName passed as its parameter.
                HomeComposable(
                    modifier = Modifier.padding(padding),
                    viewModel = getViewModel<HomeViewModel>(parameters = { parametersOf(pageName) }),
                    drawerState = drawerState,
                    userLoggedIn = content.userLoggedIn,
                    onPageItemClick = { pageItem ->
                        if (pageItem is Product) {
                            // A product without an openURL is dropped and not passed to the
                            // generic handler.
                            pageItem.openURL?.let { url ->
                                val uri = Uri.parse(url)
                                navToProduct(uri)
                            }
                        } else {
                            onPageItemClick(pageItem.id, pageItem.contentType)
                        }
                    },
                    onDrawerClick = onDrawerClick,
                    onPageContainerClick = { id, title ->
                        onPageContainerClick(id, title)
                    },
                    onViewDownloads = onViewDownloads
                )
            }
            HomeScreenTab.SEARCH -> {
                SearchScreenComposable(
                    navigateAction = onPageItemClick,
                    padding = padding
                )
            }
            HomeScreenTab.DONATION -> {
                val donationUrl = content.donationUrl
                // The query suffix is added only when a donation URL exists; with none, the web
                // view gets an empty URL.
                val finalUrl = donationUrl?.plus(viewModel.donateUrlQuerySuffix())
                WebViewComposable(
                    modifier = Modifier.padding(padding),
                    url = finalUrl ?: "",
                    allowedHosts = setOf("www.donations-portal.example")
                )
            }
            else -> {
            }
        }
    }
}
