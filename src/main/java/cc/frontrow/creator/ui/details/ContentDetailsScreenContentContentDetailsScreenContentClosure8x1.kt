/*
 * Suspending block that keeps the media player in line with the visibility of the content details
 * screen. It marks the player initialized only while the details are on top and the swipeable
 * section is not fully expanded. It then pauses playback when the details are not on top, except
 * for a live livestream while a subscriptions or authentication bottom sheet is shown. It never
 * resumes playback.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.runtime.State
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.navigation.AuthenticationSelected
import cc.frontrow.creator.navigation.ContentDetailsVisibility
import cc.frontrow.creator.navigation.Subscriptions
import kotlinx.coroutines.CoroutineScope
import livestream.Livestream
import playback.PlaybackController
import video.ContentInfo

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure8x1(
    private val contentDetailsVisibility: ContentDetailsVisibility,
    private val mediaPlayer: MediaPlayerHost,
    private val expandableSectionState: SwipeableSectionState,
    private val contentItem: State<ContentInfo?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Read once and used for both the initialized flag and the pause check below.
        val isContentDetailsOnTop = contentDetailsVisibility.isContentDetailsOnTop
        (mediaPlayer as MediaPlayerImpl).initialized =
            isContentDetailsOnTop &&
            expandableSectionState.currentAnchor != SwipeAnchor.Expanded
        val isSubscriptionsOrAuth =
            contentDetailsVisibility.currentBottomSheetData is Subscriptions ||
                contentDetailsVisibility.currentBottomSheetData is AuthenticationSelected
        val livestream = contentItem.value as? Livestream
        // Cases for the pause check: hidden details with non-live content pause. Hidden details
        // with a live stream pause unless a subscriptions or authentication sheet is open. Details
        // on top never pause.
        val isLive = livestream?.state == LivestreamState.LIVE
        // if this is a live video and the subscriptions or authentication
        // bottom sheet is open, don't pause the player
        if ((!isLive || !isSubscriptionsOrAuth) && !isContentDetailsOnTop) {
            // pause the media player
            mediaPlayer.player?.let { it as PlaybackController }
                ?.setPlayWhenReady(false)
        }
    }
}
