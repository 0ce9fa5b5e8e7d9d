/*
 * Each call applies one page's playing state. If the page is current, the watch count goes up and
 * the new count is passed to setResizeMode. flagState and playWhenReady then follow whether the
 * page is current.
 */
package cc.frontrow.creator.ui.player.shorts

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ShortsScreenShortsPagerClosure4x2x1(
    private val viewModel: SingleShortViewModel,
    private val isCurrentPage: State<Boolean>,
    private val reelWatchesCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isCurrentPage.value) {
            reelWatchesCount.intValue++
            viewModel.setResizeMode(reelWatchesCount.intValue)
        }
        val isRunning = isCurrentPage.value
        viewModel.flagState.value = isRunning
        // If the player is null, flagState still changes but playback is left as it is.
        val player = viewModel.mediaPlayerManager.player
        if (isRunning) {
            player?.playWhenReady = true
        } else {
            player?.playWhenReady = false
        }
    }
}
