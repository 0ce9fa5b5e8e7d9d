package cc.frontrow.creator.ui.search

import analytics.EventsTracker
import androidx.lifecycle.F_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.B0_2
import androidx.paging.E0_2
import androidx.paging.m_2
import cc.frontrow.creator.data.model.page.ContentTypeFilter
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.MappingFlowCollector
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.repository.impl.SelectingFlowCollector
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.domain.paging.SearchPageItemPagingSource
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.ui.details.ScreenFlowCollectorWrapper
import cc.frontrow.creator.ui.player.shorts.ShortsActionRunner
import kotlin.collections.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.D_2
import kotlinx.coroutines.flow.F0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.M0_2
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.x0
import kotlinx.coroutines.flow.y0_2
import share.ShareItemManager
import util.PagingUtils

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
    val searchQueryFlowField = savedStateHandle.c("search", "")
    /**
     * The delay is picked once, at construction: 0 ms if the saved query is blank then, else 500
     * ms, and later edits never change it.
     */
    val debouncedSearchQueryFlowField = j_2.l(
        searchQueryFlowField,
        if (searchQueryFlowField.value.isBlank()) 0L else 500L
    )
    /**
     * Type filter changes are debounced by 100 ms, shared in the view model scope, and start from
     * ALL until the saved value arrives.
     */
    val typeFilterFlowField = j_2.E(
        j_2.l(savedStateHandle.c("selectedTypeFilter", ContentTypeFilter.ALL), 100L),
        F_2.j(this),
        M0_2.a(2),
        ContentTypeFilter.ALL
    )

    val filteredPagingFlow = toPagingStateFlow(
        j_2.F(ScreenFlowCollectorWrapper(typeFilterFlowField, 1)) { filter ->
            createSearchResultsPager(this@SearchScreenViewModel, filter as SearchFilter).collect(this)
        }
    )

    val typeFilterStateField = j_2.c(z_2.b(ContentTypeFilter.ALL))
    val typeFilterState = typeFilterStateField

    val filtersStateField = j_2.c(
        SearchScreenStateHolder(SearchScreenState(false, false, false, false, false, false, false), null)
    )
    val filtersFlowField = F0_2(filtersStateField)
    var pagingSourceField: SearchPageItemPagingSource? = null
    var secondaryPagingSourceField: SearchPageItemPagingSource? = null

    /**
     * A new pager is built each time the debounced query or the type filter changes, so paging
     * restarts on every search change.
     */
    val searchResultsPagingFlow = toPagingStateFlow(
        j_2.F(
            y0_2(debouncedSearchQueryFlowField, typeFilterFlowField) { query, filter ->
                SearchFilter(query, filter)
            }
        ) { searchFilter ->
            createSearchResultsPager(this@SearchScreenViewModel, searchFilter as SearchFilter).collect(this)
        }
    )

    var refreshPendingField: kotlin.Boolean = false

    init {
        // Any change to the "vertical-videos" flag refreshes the screen without a background state
        // update.
        val featureFlagsFlow = featureFlagsRepository.observeVariation("vertical-videos")
        j_2.y(
            x0(
                featureFlagsFlow,
                { refresh(false) },
                4
            ),
            F_2.j(this)
        )
        // Registers the admin and download menu callbacks in the view model scope.
        addCallback(F_2.j(this))
    }

    init {
        // Skips the first membership error value so subscribing alone does not trigger a refresh.
        val userUpdatesFlow = j_2.o(
            j_2.n(
                SelectingFlowCollector(userProfileRepository.membershipErrorFlow, 5)
            ),
            1
        )
        j_2.y(
            x0(
                userUpdatesFlow,
                { refresh(false) },
                4
            ),
            F_2.j(this)
        )
        D_2.z(
            F_2.j(this),
            null,
            null,
            {
                // Only invalidate triggers from the repository cause a refresh.
                pageItemRepository.refreshItemsTrigger.collect(
                    ContentFilterCollector(FlowCollector { refresh(false) })
                )
            },
            3
        )
    }

    /**
     * Shares the paging flow in the view model scope as a state flow.
     */
    fun toPagingStateFlow(flow: kotlinx.coroutines.flow.internal.h_2<E0_2<Any>>): F0_2<E0_2<Any>> {
        // Caches the paging data in the view model scope so it survives collector restarts and
        // starts from empty paging data.
        return j_2.E(
            m_2.c(flow, F_2.j(this)),
            F_2.j(this),
            M0_2.a(2),
            m_2.d()
        )
    }

    companion object {
        /**
         * Creates the paged search results flow for the given filter; the emitted
         * paging data is mapped by [PagingDataMappingCollector].
         */
        @JvmStatic
        fun createSearchResultsPager(
            viewModel: SearchScreenViewModel,
            searchFilter: SearchFilter
        ): MappingFlowCollector {
            // The paging config and the page source runner are both built with the current search
            // filter.
            val pager = B0_2(
                PagingUtils.createPagingConfig(3),
                ShortsActionRunner(3, searchFilter, viewModel)
            )
            return MappingFlowCollector(pager.a as h_2<Any?>, 8)
        }
    }

    fun refresh(isBackground: kotlin.Boolean) {
        // Reloads the type filter list in the view model scope, apart from the state update and
        // invalidation below.
        D_2.z(F_2.j(this), null, null, {
            typeFilterStateField.value = pageItemRepository.getContentTypeFilters()
        }, 3)
        if (isBackground) {
            // Compare-and-set loop: retries until no concurrent update has replaced the state
            // between the read and the write.
            do {
                val old = filtersStateField.getValue()
                // Keeps the default state and stores a copy of it with the fifth and sixth flags cleared
                val newValue = (old as SearchScreenStateHolder).let { holder ->
                    val base = holder.defaultState
                    // Argument order follows the constructor, so the fifth and sixth flags must
                    // stay in fifth and sixth place.
                    val newRefreshState = SearchScreenState(
                        base.searchResultsNotFound, base.hasEmptySearchResults,
                        base.showFullScreenError, base.showEndOfList,
                        false, false, base.isVisible
                    )
                    holder.copy(backgroundRefreshState = newRefreshState)
                }
            } while (!filtersStateField.o(old, newValue))
        }
        // Invalidates both current paging sources so their pagers reload; a source that is still
        // null is skipped.
        pagingSourceField?.b()
        secondaryPagingSourceField?.b()
    }

    /**
     * Both delegates get the same scope, admin menu first.
     */
    override fun addCallback(scope: CoroutineScope) {
        adminMenuManager.addCallback(scope)
        contentDownloadManager.addCallback(scope)
    }
}
