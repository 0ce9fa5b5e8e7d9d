/*
 * When invoked, copies the view model's current downloadState value into a MutableState of
 * DownloadState.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

import cc.frontrow.creator.data.model.download.DownloadState

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x6(
    private val moreOptionsBottomSheetShowing: MutableState<DownloadState>,
    private val viewModel: LivestreamDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        // downloadState is read at invoke time, so the state receives whatever value it holds at
        // that moment.
        moreOptionsBottomSheetShowing.value = viewModel.downloadState.value
    }
}
