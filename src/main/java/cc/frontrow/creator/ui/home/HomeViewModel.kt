/*
 * Drives a home screen: it picks the page to show, pages in that page's containers, fetches its
 * headers and merges channel, pages, profile, content and a refresh flag into one HomeState. The
 * selected page is restored from saved state when possible. Every page change, debounced profile,
 * language or "extensions" flag change, or reload event restarts both the paging pipeline and the
 * header fetch. Download, share, admin-menu and extension-web behaviour is delegated to injected
 * managers. Construction wires the callbacks, the saved-state provider and two collectors that
 * trigger reloads.
 */
package cc.frontrow.creator.ui.home

import analytics.EventsTracker
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.model.video.VideoStatus
import cc.frontrow.creator.data.model.video.VideoStyleType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.HeaderRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.PageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.PageContainersRepository
import cc.frontrow.creator.domain.page_source.PageContainersPagingSource
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.navigation.NavRouteHandler
import cc.frontrow.creator.ui.extension.ExtensionWebController
import home.ContainersContent
import home.ExtensionState
import home.HomeState
import home.IdleExtensionState
import home.SelectedPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.toAppPage
import share.ShareItemManager
import timber.log.Timber
import java.net.URL
import java.util.Locale

/**
 * The delegated interfaces forward to the injected managers. pageName is only used to choose the
 * fallback page when no saved page can be rebuilt.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val contentDownloadManager: DownloadMenu,
    private val channelRepository: ChannelRepository,
    private val pageRepository: PageRepository,
    private val pageContainersRepository: PageContainersRepository,
    private val headerRepository: HeaderRepository,
    private val userProfileRepository: UserProfileRepository,
    private val pageName: String,
    val activeViewerRepository: ActiveViewerRepository,
    private val eventsTracker: EventsTracker,
    private val googlePlayBillingRepository: GooglePlayBillingRepository,
    shareItemManager: ShareItemManager,
    private val adminMenuManager: AdminMenuManager,
    extensionWebController: ExtensionWebController,
    private val extensionsRepository: ExtensionsRepository,
    languageRepository: LanguageRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
) : ViewModel(),
    DownloadMenu by contentDownloadManager,
    ShareItemManager by shareItemManager,
    AdminMenuManager by adminMenuManager,
    ExtensionWebController by extensionWebController {

    /**
     * Holds the paging source most recently built by the Pager factory in pageContainers, so
     * refreshPageItems can invalidate it; it stays null until paging first loads.
     */
    var pageController: PageContainersPagingSource? = null

    // Restores the page from the saved state, else falls back to the page named pageName or the first page
    val currentPage: MutableStateFlow<SelectedPage?> =
        MutableStateFlow(
            run {
                // With no saved bundle, an empty Bundle makes every getString below return null,
                // so the block yields null and the fallback applies.
                val bundle = savedStateHandle.get<Bundle>("savedState") ?: Bundle()
                runCatching {
                    val id = bundle.getString("id") ?: return@runCatching null
                    val typeName = bundle.getString("type") ?: return@runCatching null
                    // The type is matched by rawValue; an unknown stored name gives null and drops
                    // to the fallback instead of throwing.
                    val type = PageType.entries.firstOrNull { it.rawValue == typeName } ?: return@runCatching null
                    val title = bundle.getString("title") ?: return@runCatching null
                    SelectedPage(id, type, title, bundle.getString("vanityUrl"))
                }.getOrNull()
            } ?: pageRepository.getPages().value.let { pages ->
                (pages.firstOrNull {
                    // The comparison ignores case, so pageName "Home" matches a page titled
                    // "HOME". The pages value is read once here; an empty list leaves currentPage
                    // null until something sets it.
                    it.title.lowercase(Locale.getDefault()) == pageName.lowercase(Locale.getDefault())
                } ?: pages.firstOrNull())?.toAppPage()
            }
        )

    /**
     * Becomes isRefreshing in homeState; refreshPageItems sets it to true on silent refreshes.
     */
    val refreshTrigger = MutableStateFlow(false)
    /**
     * replay = 1 lets a collector that subscribes after an emit still receive the last reload
     * signal.
     */
    private val reloadEvents = MutableSharedFlow<Unit>(replay = 1)

    val profileFlow = userProfileRepository.userProfile

    /**
     * combine emits once all three sources have a value; drop(1) discards that first emission so
     * only later changes count. debounce(500) merges a burst, e.g. a profile and a language change
     * 200 ms apart, into one Unit.
     */
    private val contentChanges: Flow<Unit> = combine(
        userProfileRepository.userProfile,
        languageRepository.getSelectedLanguageCodeFlow(),
        featureFlagsRepository.observeVariation("extensions"),
    ) { _, _, _ ->
        Unit
    }.drop(1).filterNotNull().debounce(500L)

    /**
     * The onStart emits let combine produce a page straight away instead of waiting for a change
     * or reload. flatMapLatest cancels the previous Pager whenever the page or a trigger changes.
     * cachedIn keeps loaded pages across collectors within viewModelScope.
     */
    val pageContainers = combine(
        currentPage,
        contentChanges.onStart { emit(Unit) },
        reloadEvents.onStart { emit(Unit) },
    ) { page, _, _ ->
        page
    }
        .filterNotNull()
        .flatMapLatest { page ->
            Pager(
                PagingConfig(pageSize = 5, initialLoadSize = 5, enablePlaceholders = false),
                null,
            ) {
                // Paging calls this factory for each new generation, including after invalidate(),
                // so pageController always points at the source currently in use.
                PageContainersPagingSource(page.pageId, page.pageType, pageContainersRepository, eventsTracker)
                    .also { pageController = it }
            }.flow
        }
        .cachedIn(viewModelScope)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            PagingData.empty(),
        )

    /**
     * Uses the same triggers as pageContainers, so headers are refetched together with the
     * containers. flatMapLatest cancels a fetch that is still running when the page changes.
     */
    private val pageContent = combine(
        currentPage,
        contentChanges.onStart { emit(Unit) },
        reloadEvents.onStart { emit(Unit) },
    ) { page, _, _ ->
        page
    }
        .filterNotNull()
        .flatMapLatest { page ->
            flow<ExtensionState> { emit(ContainersContent(page, headerRepository.fetchHeaders(page.pageId))) }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = IdleExtensionState,
        )

    /**
     * combine emits only after all five sources have emitted once; until then subscribers see the
     * initial value with no logo, no pages and IdleExtensionState.
     */
    val homeState = combine(
        channelRepository.getChannel(),
        pageRepository.getPages(),
        userProfileRepository.userProfile,
        pageContent,
        refreshTrigger,
    ) { channel, pages, user, content, isRefreshing ->
        HomeState(channel?.logo, pages, user, content, isRefreshing)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = HomeState(null, emptyList<Any>(), null, IdleExtensionState, false)
    )

    /**
     * addCallback must run before the managers' work; the state provider is registered here so the
     * current page is saved on process death.
     */
    init {
        // Dispatches to the override below, which passes the scope to both the admin and the
        // download manager.
        addCallback(viewModelScope)
        savedStateHandle.setSavedStateProvider("savedState", HomeSavedStateProvider(this))
        observeScreenContentReloadTrigger()
        observeInvalidatePageContainerItemsTrigger()
    }

    private fun observeScreenContentReloadTrigger() {
        viewModelScope.launch {
            contentChanges.collect {
                // Each debounced change reloads silently, restarting the page pipelines and
                // invalidating the paging source.
                reloadScreenData(true)
            }
        }
    }

    private fun observeInvalidatePageContainerItemsTrigger() {
        viewModelScope.launch {
            extensionsRepository.extensionsChange.collect {
                refreshPageItems(true)
            }
        }
    }

    /**
     * A silent refresh raises the refresh flag; in either mode the current paging source is
     * invalidated so paging builds a fresh one. Before the first load pageController is null and
     * nothing is invalidated.
     */
    fun refreshPageItems(silent: Boolean) {
        Timber.d("Refreshing page items. Silent: $silent")
        if (silent) {
            refreshTrigger.value = true
        }
        pageController?.invalidate()
    }

    fun reloadScreenData(silent: Boolean) {
        viewModelScope.launch {
            // Emitting on reloadEvents restarts both the containers and the header pipelines; the
            // following call then invalidates the current paging source.
            reloadEvents.emit(Unit)
            refreshPageItems(silent)
        }
    }

    /**
     * Opens a tapped item: a short whose upload failed its upload-failed screen through [navigator], another short
     * the vertical shorts feed on it, any other item its page.
     */
    fun openItem(item: PageItemContent, from: NavBackStackEntry, navigator: NavRouteHandler, onNavigate: (String, Boolean) -> Unit) {
        when {
            item !is Video || item.styleType != VideoStyleType.VERTICAL -> onNavigate("pageItem?contentId=${item.id}&contentType=${item.contentType}", false)
            // A thumbnail string that URL cannot parse becomes null through runCatching, so the
            // navigator gets no thumbnail instead of an exception.
            item.status == VideoStatus.ERROR -> navigator(from, item.id, null, item.thumbnailUrl?.let { runCatching { URL(it) }.getOrNull() })
            else -> onNavigate("vertical_videos_screen?contentId=${item.id}", false)
        }
    }

    /**
     * Overrides the delegated member so that both managers receive the scope.
     */
    override fun addCallback(scope: CoroutineScope) {
        adminMenuManager.addCallback(scope)
        contentDownloadManager.addCallback(scope)
    }

    override fun onCleared() {
        // super.onCleared() runs first, then reset().
        super.onCleared()
        reset()
    }
}
