/*
 * Wires the details view model's reactive pipelines. One combined flow merges the content item,
 * default sections, dynamic info and playback state into the view model's state holders and
 * decides whether to play or pause. A second flow switches between ad preparation and progress
 * tracking on each ad state emission. Both are launched in viewModelScope, so they run until the
 * view model is cleared, whatever scope start is called on.
 */
package cc.frontrow.creator.ui.content_details

import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.domain.observer.ContentFlowObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class AbstractDetailsViewModelInit(private val viewModel: AbstractDetailsViewModel) {

    fun CoroutineScope.start() {
        // combine waits until each of the four sources has emitted once, then reruns the block
        // whenever any of them emits.
        combine(
            ContentFlowObserver(ContentFlowObserver(viewModel.contentFlow, 14), 15),
            viewModel.sectionRepository.observeDefaultSections(),
            viewModel.interactionRepository.observeDynamicInfo(),
            viewModel.playbackState,
        ) { contentItem, sections, dynamicInfo, playbackState ->
            viewModel.contentItemState.update { prev -> contentItem ?: prev }
            viewModel.sectionsState.update { sections }
            // A null dynamic info leaves the previous value in place instead of clearing it.
            if (dynamicInfo != null) {
                viewModel.dynamicInfoState.update { dynamicInfo }
            }
            if (!playbackState.isPlayingAd) {
                viewModel.currentAdState.update { playbackState }
                if (playbackState.currentAd != null) {
                    viewModel.currentPlayableAdStartTime.value = playbackState.currentAd.adId
                }
            }
            if (contentItem != null) {
                when {
                    playbackState.isPlayingAd -> viewModel.playManager.pause()
                    // contentItemState was just set from the non-null contentItem above, so in
                    // practice only the ads check decides this branch.
                    contentItem.ads().isNotEmpty() && viewModel.contentItemState.value != null -> viewModel.playContent(playbackState.currentAd)
                    else -> viewModel.playManager.pause()
                }
            }
        }.launchIn(viewModel.viewModelScope)

        viewModel.adState
            .onEach { adState ->
                when {
                    adState.isAdBreak -> viewModel.prepareAdsForOther()
                    else -> viewModel.trackContentProgress()
                }
            }
            .launchIn(viewModel.viewModelScope)
    }
}
