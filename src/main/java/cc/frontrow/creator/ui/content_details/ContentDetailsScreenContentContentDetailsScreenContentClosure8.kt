/*
 * A suspending block that keeps the media player's suppression flag in line with whether the
 * details screen is on top and whether its expandable section is expanded.
 */
package cc.frontrow.creator.ui.content_details

import S4.e_2
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure8(
    private val mediaPlayer: MediaPlayer,
    private val isContentDetailsOnTop: Boolean,
    private val expandableSectionState: ExpandableSectionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True only when the screen is on top and the section rests at any anchor other than
        // Expanded; for example, on top and Collapsed gives true, and not on top always gives
        // false.
        mediaPlayer.isPlaybackSuppressed =
            isContentDetailsOnTop && expandableSectionState.currentAnchor() != SwipeAnchor.Expanded

        // Once the details screen is no longer on top, the player is told to stop.
        if (!isContentDetailsOnTop) {
            (mediaPlayer.playback as e_2?)?.D0(false)
        }
    }
}
