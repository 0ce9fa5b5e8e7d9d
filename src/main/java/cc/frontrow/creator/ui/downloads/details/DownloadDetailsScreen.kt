/*
 * Connects the offline player to the navigation stack. The content URI is read from the arguments
 * of the current back stack entry and passed to Koin when the view model is created. The screen
 * itself only passes that view model and the back callback on.
 */
package cc.frontrow.creator.ui.downloads.details

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerComposable
import cc.frontrow.creator.ui.player.offline.OfflineVideoPlayerViewModel

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Route "download_details?contentUri={contentUri}": plays one downloaded video offline. The
 * route's contentUri argument is handed to the view model as its first parameter.
 */
@Composable
fun DownloadDetailsScreen(
    onBackClick: () -> Unit,
    contentUri: String = (LocalViewModelStoreOwner.current as? NavBackStackEntry)
        ?.arguments?.getString("contentUri").orEmpty(),
    viewModel: OfflineVideoPlayerViewModel = koinViewModel { parametersOf(contentUri) },
) {
    // Playback, loading and back handling all live in the player composable, and this screen adds
    // nothing around it.
    OfflineVideoPlayerComposable(
        viewModel = viewModel,
        onBack = onBackClick,
    )
}
