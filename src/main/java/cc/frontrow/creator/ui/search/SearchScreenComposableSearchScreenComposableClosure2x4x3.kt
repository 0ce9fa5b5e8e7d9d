/*
 * Draws one row of paged search results in a lazy list item scope. It looks up the result at the
 * index, checks the user profile to see whether the result's subscription tier is locked for that
 * user, and draws a full-width video item. A click passes the result's id and content type to the
 * supplied callback.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.util.TierComparator
import cc.frontrow.creator.ui.search.entities.SearchResult

internal class SearchScreenComposableSearchScreenComposableClosure2x4x3(
        private val searchResults: LazyPagingItems<SearchResult>,
        private val userProfileState: State<UserProfile>,
        private val onPageItemClick: (String, PageItemType) -> Unit) :
        @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(
            scope: LazyItemScope,
            index: Int
    ) {
        // Placeholders of items not yet loaded render nothing
        val searchResult: SearchResult = searchResults[index] ?: return
        val searchModifier: Modifier = Modifier.fillMaxWidth()
        // The profile state is read during composition, so a profile change recomposes the row
        // with a new lock flag.
        val isLocked = TierComparator.isLockedForUser(userProfileState.value, searchResult.subscriptionTier)
        SearchResultItemVideo(
                modifier = searchModifier,
                searchResult = searchResult,
                onClick = { onPageItemClick(searchResult.id, searchResult.contentType) },
                isLocked = isLocked,
        )
    }
}
