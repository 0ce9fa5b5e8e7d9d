package cc.frontrow.creator.ui.downloads.details

import androidx.compose.runtime.Composable

import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerComposable
import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerViewModel

import org.koin.androidx.compose.koinViewModel

/**
 * Route "download_details?contentUri={contentUri}": plays one downloaded video offline. The view
 * model takes the content uri from the route's arguments (its SavedStateHandle).
 */
@Composable
fun DownloadDetailsScreen(
    onBackClick: () -> Unit,
    viewModel: OfflineVideoPlayerViewModel = koinViewModel(),
) {
    OfflineVideoPlayerComposable(
        viewModel = viewModel,
        onBack = onBackClick,
    )
}
