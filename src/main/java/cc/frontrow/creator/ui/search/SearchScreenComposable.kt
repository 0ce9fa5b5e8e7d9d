/*
 * Renders a search screen that binds a text field to a view model's query and shows paged search
 * results below it. The composable collects the query, the paged results and the user profile from
 * the view model, and each edit goes back through onSearchChanged. A spinner shows while the paged
 * data refreshes. A non-empty query with no results swaps the list for an empty-state view.
 * Otherwise the results fill a lazy list that gains an end-of-content marker once paging reports
 * no more pages. Clicking a result passes its id and content type to onPageItemClick.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType

import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.util.TierComparator
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.keyboardAsState
import cc.frontrow.creator.ui_components.composable.TextInputSearch
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

import org.koin.androidx.compose.koinViewModel

@Composable
fun SearchScreenComposable(
    searchScreenViewModel: SearchScreenViewModel = koinViewModel(),
    onPageItemClick: (username: String, pageType: PageItemType) -> Unit = SearchScreenComposableSearchScreenComposableClosure,
    externalPadding: PaddingValues
) {
    val query by searchScreenViewModel.query.collectAsStateWithLifecycle()
    val searchResults = searchScreenViewModel.searchResults.collectAsLazyPagingItems()
    val isKeyboardOpen by keyboardAsState()
    // Kept as a State object rather than delegated, so each list item reads the current profile
    // through value when it decides locking.
    val userProfile = searchScreenViewModel.userProfile.collectAsState()
    // With the keyboard open, only the top external padding is kept and imePadding supplies the
    // bottom inset, so the keyboard inset replaces the bottom external padding instead of adding
    // to it.
    val controlledPadding = if (isKeyboardOpen) {
        Modifier
            .padding(top = externalPadding.calculateTopPadding())
            .imePadding()
    } else {
        Modifier.padding(externalPadding)
    }
    Column(
        modifier = controlledPadding
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.large))
        TextInputSearch(
            modifier = Modifier.contentModifier(),
            text = query,
            onTextChanged = searchScreenViewModel::onSearchChanged,
            label = R.string.search_screen_input_placeholder
        )
        // Only the refresh state is checked, so loading further pages shows no spinner here. The
        // spinner sits above the list rather than replacing it, because this branch does not
        // return.
        if (searchResults.loadState.refresh == LoadState.Loading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.xxLarge),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator()
            }
            Spacer(modifier = Modifier.size(MaterialTheme.sizing.xxLarge))
        }
        // All three conditions must hold for the empty view. An empty query with zero items falls
        // through to an empty list instead. Returning early skips the list entirely, and
        // weight(1f) lets the empty view take the column's remaining height.
        if (searchResults.loadState.refresh != LoadState.Loading && searchResults.itemCount == 0 && query.isNotEmpty()) {
            EmptySearchResults(modifier = Modifier.contentModifier().weight(1f))
            return
        }
        Spacer(modifier = Modifier.height(24.dp))
        LazyColumn(
            modifier = Modifier.contentModifier().fillMaxSize(),
            state = rememberLazyListState(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Keys and content types come from the paging items, so each row keeps a stable
            // identity as pages load.
            items(
                count = searchResults.itemCount,
                key = SearchScreenComposableSearchScreenComposableClosure2x4x1(searchResults),
                contentType = searchResults.itemContentType(SearchScreenComposableSearchScreenComposableClosure2x4x2),
            ) { index ->
                // Placeholders of items not yet loaded render nothing; locking follows the current
                // user profile.
                val searchResult = searchResults[index] ?: return@items
                SearchResultItemVideo(
                    modifier = Modifier.fillMaxWidth(),
                    searchResultItem = searchResult,
                    onItemClicked = { onPageItemClick(searchResult.id, searchResult.contentType) },
                    isContentLocked = TierComparator.isLockedForUser(userProfile.value, searchResult.subscriptionTier),
                )
            }
            // The marker needs a finished refresh, an exhausted append and at least one item. It
            // therefore never shows under an empty result or while more pages may still arrive.
            if (searchResults.loadState.refresh is LoadState.NotLoading && searchResults.loadState.append.endOfPaginationReached && searchResults.itemCount > 0) {
                item {
                    EndOfContent()
                }
            }
        }
    }
}
