/*
 * Exposes the shorts feed as a StateFlow of PagingData built from SingleShortsPagingSource. Each
 * loaded item is mapped, then cached in viewModelScope so collectors share pages. Errors go to a
 * closure, and the flow starts empty.
 */
package cc.frontrow.creator.ui.player.shorts

import analytics.EventsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ShortsViewModel(
    videoRepository: VideoItemRepositoryImpl,
    videoId: String,
    val eventsTracker: EventsTracker,
    sectionId: String?,
) : ViewModel() {

    /**
     * WhileSubscribed(2000) keeps upstream running for 2 seconds after the last collector leaves,
     * so a brief resubscribe keeps loaded pages.
     */
    val uiState = Pager(
        config = PagingConfig(MAX_PREFETCH_DISTANCE),
        initialKey = null,
        pagingSourceFactory = { SingleShortsPagingSource(videoRepository, videoId, sectionId) }
    ).flow
        .map { pagingData -> pagingData.map(ShortsViewModelShortsPagerClosure2x1()) }
        .cachedIn(viewModelScope)
        .catch(ShortsViewModelShortsPagerClosure3(this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), PagingData.empty())

    companion object {
        // Passed as PagingConfig's first argument, the page size, so each load asks for 3 items;
        // prefetch distance defaults to the same value.
        private const val MAX_PREFETCH_DISTANCE = 3
    }
}
