/*
 * Renders the search screen from a SearchScreenViewModel: a query field, optional filter chips,
 * then a spinner, an error view or a paged result list chosen from the view model's active state.
 * While the debounced query is empty the list shows the filtered content feed, and otherwise it
 * shows the search results feed. Both paging feeds' load states, the debounced query, the hasMore
 * flag and the filtered item count are reported back to the view model, which derives the loading
 * and error flags the UI then reads. A more-options dialog and a download progress bar sit on top
 * of the column inside one Box.
 */
package cc.frontrow.creator.ui.search

import actions.ContentActionHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.work.t
import cc.frontrow.creator.components.composable.ErrorReason
import cc.frontrow.creator.components.composable.ErrorView
import cc.frontrow.creator.components.composable.SearchTextField
import cc.frontrow.creator.components.composable.download.DownloadProgressComposable
import cc.frontrow.creator.components.composable.hideKeyboardOnScroll
import cc.frontrow.creator.components.composable.rememberKeyboardVisibility
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialog
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import paging.errorOrNull
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Extends the caller's modifier with fillMaxWidth, so the text always spans the available width,
 * drawn in the body medium style with the primary text colour.
 */
@Composable
fun SearchTitleText(modifier: Modifier, text: String) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = text,
        style = LocalAppTypography.current.body.medium.copy(
            color = LocalAppColors.current.text.primary
        ),
    )
}

const val GridCellWidth = 140f

/**
 * showMoreOptions both gates the more-options dialog and sets the field's autoFocus, and onRetry
 * is reused for the error view's downloads action and for a click on the download progress bar.
 */
@Composable
fun SearchScreenComposable(
    padding: PaddingValues,
    showMoreOptions: Boolean,
    viewModel: SearchScreenViewModel = koinViewModel(),
    onQueryChange: (String) -> Unit,
    onRetry: () -> Unit,
    onMoreOptionsClick: (MoreOptionsDialogData) -> Unit,
    refreshTrigger: Flow<Boolean>,
    hasMore: Boolean,
) {
    // Collect the state flows
    val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle()
    // Until the first debounced value arrives the query counts as empty, so the filtered feed is
    // the one shown first.
    val debouncedQuery by viewModel.debouncedQuery.collectAsStateWithLifecycle(initialValue = "")
    val searchResults = viewModel.searchResults.collectAsLazyPagingItems()
    val filteredResults = viewModel.filteredContentFlow.collectAsLazyPagingItems()
    val currentUser by viewModel.userRepository.currentUser.collectAsState()

    // Remember more options dialog data
    val moreOptionsData = remember { mutableStateOf<MoreOptionsDialogData?>(null) }

    val downloadManager = viewModel.downloadManager
    val downloadState by downloadManager.downloadState.collectAsStateWithLifecycle(initialValue = null)
    val state by viewModel.state.collectAsStateWithLifecycle()
    val isKeyboardVisible by rememberKeyboardVisibility()
    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val selectedFilter by viewModel.selectedFilter.collectAsStateWithLifecycle()
    val filtersState by viewModel.filtersState.collectAsStateWithLifecycle()
    val isNetworkAvailable by downloadManager.isNetworkAvailable.collectAsStateWithLifecycle()

    // The effect restarts whenever either feed's load state or the debounced query changes, so the
    // view model always sees all three together.
    LaunchedEffect(searchResults.loadState, filteredResults.loadState, debouncedQuery) {
        viewModel.onLoadStatesChanged(searchResults.loadState, filteredResults.loadState, debouncedQuery)
    }

    LaunchedEffect(hasMore) {
        viewModel.onHasMoreChanged(hasMore)
    }

    // remember has no keys, so the handler keeps the role read at the first composition even if
    // currentUser changes later.
    val clickHandler = remember {
        ContentActionHandler(
            { viewModel.onContentAction(it) },
            currentUser?.role,
            { moreOptionsData.value = it },
        )
    }

    // Hide the keyboard before handing the click on
    val onItemClick: (String) -> Unit = { item ->
        keyboardController?.hide()
        onQueryChange(item)
    }

    // The key is a Boolean, so this runs on first composition and again each time the filtered
    // refresh flips between loading and not loading. For example, when a load finishes with 12
    // items, the key goes false to true and 12 is passed on.
    LaunchedEffect(filteredResults.loadState.refresh !is LoadState.Loading) {
        viewModel.onFilteredContentLoaded(filteredResults.itemCount)
    }

    // Refresh whenever the trigger emits
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collection starts once and is cancelled when the screen leaves
        // composition, so a different refreshTrigger passed later is not collected.
        refreshTrigger.collect {
            viewModel.refresh()
        }
    }

    // This runs on first composition and on every change of scrollToTop, jumping straight to the
    // first item without animation.
    LaunchedEffect(state.activeState.scrollToTop) {
        listState.scrollToItem(0)
    }

    // With the keyboard hidden the full padding is applied, and with it shown only the top inset
    // is kept and imePadding lifts content above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(t.y().background.primary.color)
            .then(
                // With the keyboard open only the top inset is kept and the IME inset replaces the rest
                if (isKeyboardVisible) {
                    Modifier
                        .padding(top = padding.calculateTopPadding())
                        .imePadding()
                } else {
                    Modifier.padding(padding)
                }
            ),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Search input
            SearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = t.C().medium)
                    .padding(top = t.C().medium),
                value = searchQuery,
                onValueChange = viewModel::onSearchQueryChange,
                placeholderRes = 2131952583,
                colors = TextFieldDefaults.colors(
                    cursorColor = t.y().accent.primary,
                    focusedIndicatorColor = t.y().accent.primary,
                    unfocusedIndicatorColor = t.y().accent.tertiary,
                    focusedLeadingIconColor = t.y().accent.primary,
                    unfocusedLeadingIconColor = t.y().accent.tertiary,
                    focusedTrailingIconColor = t.y().accent.primary,
                    unfocusedTrailingIconColor = t.y().accent.tertiary,
                ),
                autoFocus = showMoreOptions,
            )

            // Filter chips, shown only when there is more than one filter
            if (filtersState.size > 1) {
                // LazyRow only composes chips that are visible, and the selected chip is found by
                // equality with selectedFilter.
                LazyRow(
                    modifier = Modifier.padding(top = t.C().medium),
                    contentPadding = PaddingValues(horizontal = t.C().small),
                ) {
                    items(filtersState) { filter ->
                        FilterChip(
                            selected = filter == selectedFilter,
                            onClick = { viewModel.onFilterSelected(filter) },
                            label = { Text(text = filter.toString()) },
                        )
                    }
                }
            }

            // Main search content based on state
            when {
                // Loading is checked before error, so a state with both flags shows only the
                // spinner, and a state with neither shows nothing here.
                state.activeState.isLoading -> {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(t.y().background.primary.color)
                            .padding(top = t.C().extraSmall, bottom = t.C().large),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator()
                    }
                }

                // The reason comes from the search results error first, then the filtered feed's
                // error, and falls back to UNEXPECTED_ERROR when neither feed holds an error.
                state.activeState.isError -> {
                    ErrorView(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(t.y().background.primary.color),
                        reason = searchResults.errorOrNull()?.let { org.joda.convert.j_2.V(it) }
                            ?: filteredResults.errorOrNull()?.let { org.joda.convert.j_2.V(it) }
                            ?: ErrorReason.UNEXPECTED_ERROR,
                        onRetry = { viewModel.retry() },
                        isNetworkAvailable = isNetworkAvailable,
                        onDownloadsClick = onRetry,
                    )
                }
            }

            Spacer(modifier = Modifier.height(t.C().medium))

            // Display search results when available
            if (!state.activeState.isError) {
                // The list is composed whenever there is no error, including while the spinner is
                // shown.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .hideKeyboardOnScroll(),
                    state = listState,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The switch follows the debounced query, not the typed one. For example,
                    // typing "ab" updates the field at once, but the list keeps the filtered feed
                    // until debouncedQuery emits "ab".
                    if (debouncedQuery.isEmpty()) {
                        searchResultItems(filteredResults, clickHandler, viewModel, debouncedQuery, onItemClick)
                    } else {
                        searchResultItems(searchResults, clickHandler, viewModel, debouncedQuery, onItemClick)
                    }
                }
            }
        }

        // Handle more options dialog
        if (showMoreOptions) {
            // The dialog is composed whenever showMoreOptions is true, even while no item has been
            // chosen yet, and dismissing it clears the stored item.
            MoreOptionsDialog(
                item = moreOptionsData.value,
                onClick = onMoreOptionsClick,
                viewModel,
                viewModel,
                viewModel,
                onDismiss = { moreOptionsData.value = null },
            )
        }

        // This bar is always composed, and cancel only acts when a download state exists.
        DownloadProgressComposable(
            modifier = Modifier.align(Alignment.BottomCenter),
            title = downloadState?.contentId.toString(),
            state = downloadState?.progress?.let { kotlin.reflect.full.a_2.X(it) },
            onClick = {
                keyboardController?.hide()
                onRetry()
            },
            onCancel = { downloadState?.let { viewModel.cancelDownload(it) } },
        )
    }
}

/**
 * One lazy item is created per paged item count, and the content type is the item's runtime class,
 * so rows of the same class can reuse compositions. Reading pagingItems[index] also tells Paging
 * which position is being viewed, which drives loading of further pages. A null slot, a
 * placeholder not yet loaded, renders nothing.
 */
fun <T : Any> LazyListScope.searchResultItems(
    pagingItems: LazyPagingItems<T>,
    clickHandler: ContentActionHandler,
    viewModel: SearchScreenViewModel,
    query: String,
    onItemClick: (String) -> Unit,
) {
    items(
        count = pagingItems.itemCount,
        contentType = pagingItems.itemContentType { it::class },
    ) { index ->
        pagingItems[index]?.let { item ->
            SearchResultItem(item, clickHandler, viewModel, query, onItemClick)
        }
    }
}
