/*
 * Suspend block that sends the ChannelSubscriptionSelections action only when pageContainers.d().a
 * is not a P_2 and content.headers is not a LoadingState; if either check fails, it returns
 * without sending anything. The checks run once per invocation, so a later state change needs
 * another run.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import androidx.paging.P_2
import androidx.paging.compose.LazyPagingItems
import home.ChannelSubscriptionSelections
import home.ContainersContent
import home.HomeAction
import kotlinx.coroutines.CoroutineScope
import state.LoadingState

internal class PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure4x1(
    private val pageContainers: LazyPagingItems<*>,
    private val content: ContainersContent,
    private val onAction: (HomeAction) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Notify once neither the page containers nor the content are loading
        if (pageContainers.d().a !is P_2 &&
            content.headers !is LoadingState
        ) {
            onAction(
                ChannelSubscriptionSelections,
            )
        }
    }
}
