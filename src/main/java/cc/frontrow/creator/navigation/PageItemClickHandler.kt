package cc.frontrow.creator.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import page.ContentItem
import cc.frontrow.creator.data.repository.impl.vanity.VanityUrlRepositoryImpl
import cc.frontrow.creator.ui.details.ContentDetailsData
import pageitem.VanityUrlItem
import app.playback.FullPage
import app.playback.Playback

/**
 * Lambda wrapper for onPageItemClick that launches in coroutine scope.
 */
class PageItemClickHandler(
    private val scope: CoroutineScope,
    private val viewModel: CreatorNavGraphBuilder,
    private val navController: NavHostController,
) : (ContentItem, String?) -> Unit {
    /**
     * Returns at once; the navigation runs later in the scope, so it is dropped if the scope is
     * cancelled first.
     */
    override fun invoke(item: ContentItem, parentDestination: String?) {
        scope.launch {
            onPageItemClick(
                viewModel,
                navController,
                item,
                parentDestination,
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
            val page = (viewModel.extensionsRepository as VanityUrlRepositoryImpl).findVanityUrl(item.vanityUrl) ?: return
            when (page) {
                is FullPage -> navController.navigate(page.toRoutePath())
                is Playback -> {
                    // With no previous entry the parent destination becomes an empty string.
                    val parentDestination = navController.previousBackStackEntry?.destination?.route
                    viewModel.setContentDetails(
                        ContentDetailsData(page.contentId, page.contentType, containerId),
                        parentDestination ?: ""
                    )
                }
            }
        }
    }
}
