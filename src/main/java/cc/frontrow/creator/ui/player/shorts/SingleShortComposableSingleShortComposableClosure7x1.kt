/*
 * Suspend block that pauses the player while the section is completely expanded and later resumes
 * it only if it was running when paused, keeping that choice in the resume flag between
 * invocations.
 */
package cc.frontrow.creator.ui.player.shorts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackController

/**
 * Pauses playback while the section is completely expanded and resumes it on exit
 * if it was running before.
 */
internal class SingleShortComposableSingleShortComposableClosure7x1(
    private val viewModel: SingleShortViewModel,
    private val isCompletelyExpanded: State<Boolean>,
    private val resumeOnExitExpandableSection: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no player available nothing changes, not even the resume flag.
        val player: Player = viewModel.mediaPlayerManager.getPlayer() ?: return
        if (isCompletelyExpanded.value) {
            val controller = player as PlaybackController
            val isPlaying = controller.isPlaying()
            val isActive = player.D()
            // Recorded before setPlaying(false) so that it reflects the state from before the
            // pause; it is true when either isPlaying or D() is true.
            resumeOnExitExpandableSection.value = isPlaying || isActive
            controller.setPlaying(false)
        } else if (resumeOnExitExpandableSection.value) {
            // Cleared before resuming so that a later pass that is not expanded does not resume
            // again.
            resumeOnExitExpandableSection.value = false
            (player as PlaybackController).setPlaying(true)
        }
    }
}
