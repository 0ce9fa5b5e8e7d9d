package cc.frontrow.creator.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import content.ContentItem
import cc.frontrow.creator.data.repository.impl.vanity.ExtensionsRepositoryImpl
import cc.frontrow.creator.ui.details.ContentDetailsData
import pageitem.VanityUrlItem
import app.playback.FullPage
import app.playback.Playback

/**
 * Lambda wrapper for onPageItemClick that launches in coroutine scope.
 */
class PageItemClickHandler(
    private val scope: CoroutineScope,
    private val viewModel: NavHostViewModel,
    private val navController: NavHostController,
) : (ContentItem, String?) -> Unit {
    /**
     * Returns at once; the navigation runs later in the scope, so it is dropped if the scope is
     * cancelled first.
     */
    override fun invoke(item: ContentItem, containerId: String?) {
        scope.launch {
            onPageItemClick(
                viewModel,
                navController,
                item,
                containerId,
            )
        }
    }

    companion object {

        /**
         * Resolves a vanity URL and either navigates to a full page or opens playback details; an
         * unresolved URL does nothing.
         */
        suspend fun handleVanityUrlClick(
            viewModel: NavHostViewModel,
            navController: NavHostController,
            item: VanityUrlItem,
            containerId: String,
        ) {
            // The cast throws if extensionsRepository is another implementation.
            val page = (viewModel.extensionsRepository as ExtensionsRepositoryImpl).findVanityPage(item.vanityUrl) ?: return
            when (page) {
                is FullPage -> navController.navigate(page.toRoutePath())
                is Playback -> {
                    // With no current destination the parent destination becomes an empty string.
                    val parentDestination = navController.currentDestination?.route
                    viewModel.setContentDetails(
                        ContentDetailsData(page.contentId, page.contentType, containerId),
                        parentDestination ?: ""
                    )
                }
            }
        }
    }
}

/**
 * Opens a clicked page item from the current destination: a vanity URL item is resolved first;
 * any other item opens its details (and player) over the current destination, with the id of the
 * container it was clicked in.
 */
suspend fun onPageItemClick(
    viewModel: NavHostViewModel,
    navController: NavHostController,
    item: ContentItem,
    containerId: String?,
) {
    if (item is VanityUrlItem) {
        PageItemClickHandler.handleVanityUrlClick(viewModel, navController, item, containerId.orEmpty())
    } else {
        viewModel.setContentDetails(
            ContentDetailsData(item.id, item.contentType, containerId),
            navController.currentDestination?.route.orEmpty()
        )
    }
}
