/*
 * Endless coroutine loop that, every 5 seconds while a player exists, saves the current position
 * and caches it in saved state. A remote update is requested only when more than 15 seconds have
 * passed since the last successful one, which the shared AtomicReference remembers.
 */
package cc.frontrow.creator.ui.details

import cc.frontrow.creator.data.repository.impl.PlaybackPositionRepositoryImpl
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AbstractDetailsViewModelStartRecordingPlaybackPositionClosure(
    private val viewModel: AbstractDetailsViewModel,
    private val lastUpdateRemotePosTime: AtomicReference<Long?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        do {
            viewModel.mediaPlayerManager.player?.let { player ->
                val currentTime = System.currentTimeMillis()
                // The remote position is refreshed at most every 15 seconds
                val updateRemotely = currentTime - (lastUpdateRemotePosTime.get() ?: 0L) > 15_000
                val currentPos = player.I1().toDuration(DurationUnit.MILLISECONDS)
                runCatching {
                    (viewModel.playbackPositionRepository as PlaybackPositionRepositoryImpl).savePlaybackPosition(
                        viewModel.contentId,
                        viewModel.contentType,
                        currentPos,
                        updateRemotely,
                    )
                }.onSuccess {
                    // The timestamp moves only after a successful save, so a failed remote update
                    // is retried on the next tick; a null time counts as 0, so the first tick
                    // updates remotely.
                    if (updateRemotely) lastUpdateRemotePosTime.set(currentTime)
                }
                viewModel.savedStateHandle.put(currentPos.inWholeMilliseconds, "playback_position_cached")
            }
            // The delay also runs with no player, so the loop keeps polling; cancelling the scope
            // ends it here.
            delay(5000L)
        } while (true)
    }
}
