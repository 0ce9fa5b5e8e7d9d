package cc.frontrow.creator.navigation

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import page.ContentItem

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
}
