/*
 * Backs a page container's details screen by exposing a paged stream of the container's item
 * contents, a column count and a refresh state, while menu, download and share behaviour is
 * delegated to the injected managers. A Pager builds a new paging source for each load and stores
 * it in paging, so a forced refresh can invalidate it and the Pager then builds the next one.
 * Column count comes from creator preferences unless the view is shared.
 */
package cc.frontrow.creator.ui.container

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.PageContainersRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.domain.page_source.PageContainerItemsPagingSource
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import share.ShareItemManager
import cc.frontrow.creator.ui.utils.getPagingConfig

class PageContainerDetailsViewModel(
    private val containerId: String,
    val isSharedView: Boolean,
    private val containersRepository: PageContainersRepository,
    val activeViewerRepository: ActiveViewerRepository,
    private val creatorDataStore: CreatorPreferencesStore,
    private val adminMenuManager: AdminMenuManager,
    private val downloadManager: DownloadMenu,
    userProfileRepository: UserProfileRepositoryImpl,
    shareItemManager: ShareItemManager,
) : ViewModel(),
    AdminMenuManager by adminMenuManager,
    DownloadMenu by downloadManager,
    ShareItemManager by shareItemManager {
    val membershipErrorFlow = userProfileRepository.userProfile

    // Shared views always use 2; otherwise the value comes from the creator preferences.
    val itemsState = (if (isSharedView) flowOf(2) else creatorDataStore.containerColumnsFlow())
        .stateIn(viewModelScope, SharingStarted.Lazily, if (isSharedView) 2 else 1)

    /**
     * Private trigger; true requests a reload and the collector resets it to false. Because a
     * StateFlow ignores a value equal to its current one, a second true set before that reset is
     * dropped.
     */
    private val refreshTrigger = MutableStateFlow(false)
    val refreshingState = refreshTrigger.asStateFlow()

    // Most recent paging source created by the pager.
    var paging: PageContainerItemsPagingSource? = null

    /**
     * cachedIn keeps loaded pages in viewModelScope so a new collector reuses them, and stateIn
     * hands out PagingData.empty() until the first page arrives.
     */
    val pagedItems = (
        Pager(getPagingConfig()) {
            // The factory runs again after every invalidate(), so paging always points at the
            // newest source and never at one already invalidated.
            PageContainerItemsPagingSource(containerId, containersRepository).also { paging = it }
        }.flow
            .map { data ->
                // Each paged entry carries the container's item reference; the UI shows its content.
                data.map { it.content }
            }
        ).cachedIn(viewModelScope).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PagingData.empty(),
    )

    init {
        addCallback(viewModelScope)
        observeRefreshItemsTrigger()
    }

    /**
     * Forwards to both the admin and download managers so each registers its callback in the same
     * scope.
     */
    override fun addCallback(scope: CoroutineScope) {
        adminMenuManager.addCallback(scope)
        downloadManager.addCallback(scope)
    }

    /**
     * Saves the layout picked in the app bar: [VERTICAL_LIST_PREVIEW] for the list,
     * [TWO_ITEMS_GRID_PREVIEW] for the grid; [itemsState] follows the saved value.
     */
    fun onLayoutChange(columns: Int) {
        viewModelScope.launch { creatorDataStore.updateContainerPreviewGridCells(columns) }
    }

    private fun observeRefreshItemsTrigger() {
        viewModelScope.launch {
            refreshTrigger.collect { isForced ->
                if (isForced) {
                    // Invalidating makes the Pager call the factory above, which loads again from
                    // the start and replaces paging.
                    paging?.invalidate()
                    refreshTrigger.value = false
                }
            }
        }
    }
}
