package cc.frontrow.creator.ui.player.shorts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import player.PlaybackProgress

/** Hides the play button as soon as the player reports that it is playing. */
internal class SingleShortComposableShortPlayerClosure2x1(
    private val playerDataState: State<PlaybackProgress>,
    private val shouldShowPlayButton: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag only ever moves to false here, so a later pause does not bring the play button
        // back; showing it again is left to other code.
        if (playerDataState.value.isPlaying) {
            shouldShowPlayButton.value = false
        }
    }
}
