/*
 * Suspending block that reacts to the swipeable section's anchor. A collapsed anchor clears the
 * view model's expandable section type. For content that is not a live livestream, a fully
 * expanded anchor pauses playback and stores whether it had been playing. Any other anchor resumes
 * playback if that stored flag is set. Because resumeOnExitExpandableSection carries the flag
 * between runs, a run at the Expanded anchor must come before a run at another anchor for playback
 * to resume.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.ui.details.common.ExpandableSection
import kotlinx.coroutines.CoroutineScope
import livestream.Livestream
import playback.PlaybackController
import video.ContentInfo

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure11x1(
    private val expandableSectionState: SwipeableSectionState,
    private val viewModel: AbstractDetailsViewModel,
    private val mediaPlayer: MediaPlayerHost,
    private val contentItem: State<ContentInfo?>,
    private val resumeOnExitExpandableSection: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The clear comes before the live check, so it also applies to live streams.
        if (expandableSectionState.currentAnchor == SwipeAnchor.Collapsed) {
            viewModel.expandableSection = ExpandableSection.Type.NONE
        }
        val livestream = contentItem.value as? Livestream
        val isLive = livestream?.state == LivestreamState.LIVE
        // Playback of a live stream is left untouched.
        if (isLive) return
        if (expandableSectionState.currentAnchor == SwipeAnchor.Expanded) {
            // Counts as playing if play-when-ready is set or the player reports isPlaying; a null
            // player gives false.
            val isPlaying =
                (mediaPlayer as MediaPlayerImpl).player?.let { (it as PlaybackController).getPlayWhenReady() } == true ||
                    mediaPlayer.player?.isPlaying == true
            resumeOnExitExpandableSection.value = isPlaying
            mediaPlayer.player?.let { it as PlaybackController }
                ?.setPlayWhenReady(false)
        } else if (resumeOnExitExpandableSection.value) {
            // Reset before resuming, so a later run with no new expand does not resume again.
            resumeOnExitExpandableSection.value = false
            (mediaPlayer as MediaPlayerImpl).player?.let { it as PlaybackController }
                ?.setPlayWhenReady(true)
        }
    }
}
