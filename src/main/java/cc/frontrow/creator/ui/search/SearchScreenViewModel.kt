/*
 * Drives the search screen. The query and the selected type filter live in the SavedStateHandle
 * and are debounced, then combined into a SearchFilter. Each new filter builds a fresh Pager, and
 * results are cached in viewModelScope. Each Pager factory call stores its paging source in
 * pagingSourceField, so refresh can invalidate it and the pager reloads with the filter it
 * captured. Refresh runs on vertical-videos flag values, on later user profile values and on
 * repository refresh triggers, and it also reloads the list of available type filters. Download,
 * share and admin menu calls are delegated to the injected managers.
 */
package cc.frontrow.creator.ui.search

import analytics.EventsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import cc.frontrow.creator.data.model.page.ContentTypeFilter
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.domain.paging.SearchPageItemPagingSource
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.ui.search.entities.SearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import share.ShareItemManager
import cc.frontrow.creator.ui.utils.getPagingConfig

class SearchScreenViewModel(
    val savedStateHandle: SavedStateHandle,
    val pageItemRepository: PageRepositoryImpl,
    val userProfileRepository: UserProfileRepositoryImpl,
    val eventsTracker: EventsTracker,
    val activeViewerRepository: ActiveViewerRepository,
    val contentDownloadManager: DownloadMenu,
    val shareItemManager: ShareItemManager,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    val adminMenuManager: AdminMenuManager,
) : ViewModel(), DownloadMenu by contentDownloadManager, ShareItemManager by shareItemManager, AdminMenuManager by adminMenuManager {
    /**
     * The query typed in the search field, kept in the saved state so it survives process death.
     */
    val query: StateFlow<String> = savedStateHandle.getStateFlow("search", "")
    val searchQueryFlowField = query
    /**
     * The delay is picked for each query value: 0 ms if the query is blank, else 500 ms.
     */
    val debouncedSearchQueryFlowField = query.debounce { value ->
        if (value.isBlank()) 0L else 500L
    }
    /**
     * Reads the selected filter from saved state, waits 100 ms after each change and shares the
     * result while subscribed. It starts as ALL, so combine gets a first filter value at once.
     */
    val typeFilterFlowField = savedStateHandle.getStateFlow("selectedTypeFilter", ContentTypeFilter.ALL)
        .debounce(100L)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ContentTypeFilter.ALL)

    val userProfile = userProfileRepository.userProfile

    /**
     * Holds only ALL until refresh stores the list returned by availableFilters.
     */
    val typeFilterStateField = MutableStateFlow(listOf(ContentTypeFilter.ALL))
    val typeFilterState: StateFlow<List<ContentTypeFilter>> = typeFilterStateField

    /**
     * All seven flags start false. refresh(true) later replaces the holder with a copy that
     * carries a background refresh state.
     */
    val filtersStateField = MutableStateFlow(
        SearchScreenStateHolder(SearchScreenState(false, false, false, false, false, false, false), null)
    )
    val filtersFlowField: StateFlow<SearchScreenStateHolder> = filtersStateField
    /**
     * Points at the source most recently built by the pager factory; refresh invalidates it, and
     * the secondary one if set, to reload results.
     */
    var pagingSourceField: SearchPageItemPagingSource? = null
    var secondaryPagingSourceField: SearchPageItemPagingSource? = null

    /**
     * For example, typing "a" then "ab" within 500 ms emits a single filter for "ab", while
     * clearing to "" emits at once. flatMapLatest drops the previous pager whenever a new filter
     * arrives.
     */
    val searchResults: Flow<PagingData<SearchResult>> = combine(debouncedSearchQueryFlowField, typeFilterFlowField) { query, filter ->
        SearchFilter(query, filter)
    }
        .flatMapLatest { searchFilter -> createSearchResultsPager(this, searchFilter) }
        .cachedIn(viewModelScope)
    val searchResultsPagingFlow = searchResults

    var refreshPendingField: kotlin.Boolean = false

    init {
        // Each value observed from the vertical-videos flag triggers a refresh that is not a
        // background one.
        featureFlagsRepository.observeVariation("vertical-videos")
            .onEach { refresh(false) }
            .launchIn(viewModelScope)
        // Registers the admin and download menu callbacks in viewModelScope through the override
        // below.
        addCallback(viewModelScope)
    }

    init {
        // Skips the first profile value so subscribing alone does not trigger a refresh.
        userProfileRepository.userProfile
            .drop(1)
            .onEach { refresh(false) }
            .launchIn(viewModelScope)
        // Every refreshItemsTrigger value reloads the results; collection lasts until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            pageItemRepository.refreshItemsTrigger.collect { refresh(false) }
        }
    }

    /**
     * Writing this key updates query, which feeds the debounced search.
     */
    fun onSearchChanged(value: String) {
        savedStateHandle["search"] = value
    }

    companion object {
        /**
         * Creates the paged search results flow for the given filter; each found page item is
         * mapped to a search result.
         */
        @JvmStatic
        fun createSearchResultsPager(
            viewModel: SearchScreenViewModel,
            searchFilter: SearchFilter
        ): Flow<PagingData<SearchResult>> {
            // The paging config and the page source are both built with the current search filter.
            return Pager(getPagingConfig()) {
                // The Pager runs this factory each time it needs a source, including after each
                // invalidate, so the field always holds the newest one.
                SearchPageItemPagingSource(
                    viewModel.pageItemRepository,
                    searchFilter.query,
                    viewModel.eventsTracker,
                    searchFilter.type,
                ).also { viewModel.pagingSourceField = it }
            }.flow.map { data -> data.map { it.item as SearchResult } }
        }
    }

    /**
     * Results are reloaded in every case; isBackground only decides whether the filters state also
     * gets a background refresh copy.
     */
    fun refresh(isBackground: kotlin.Boolean) {
        viewModelScope.launch {
            // Runs asynchronously, so the filter list may change after the sources below are
            // already invalidated.
            typeFilterStateField.value = pageItemRepository.availableFilters()
        }
        if (isBackground) {
            // Keeps the default state and stores a copy of it with the fifth and sixth flags cleared
            filtersStateField.value = filtersStateField.value.let { holder ->
                val base = holder.defaultState
                // For example, a default state of (true, true, false, false, true, true, false)
                // yields (true, true, false, false, false, false, false).
                val newRefreshState = SearchScreenState(
                    base.searchResultsNotFound, base.showEndOfList,
                    base.hasSearchResults, base.hasEmptySearchResults,
                    false, false, base.showFullScreenError
                )
                holder.copy(backgroundRefreshState = newRefreshState)
            }
        }
        // Invalidation makes the Pager call its factory again, building a source with the same
        // query and type captured in createSearchResultsPager.
        pagingSourceField?.invalidate()
        secondaryPagingSourceField?.invalidate()
    }

    /**
     * Calls the admin menu manager first and then the download manager with the same scope; the
     * share manager gets no call here.
     */
    override fun addCallback(scope: CoroutineScope) {
        adminMenuManager.addCallback(scope)
        contentDownloadManager.addCallback(scope)
    }
}
