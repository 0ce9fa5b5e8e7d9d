/*
 * Reacts to the expandable section's current anchor. A Collapsed anchor clears the expanded
 * section in the view model. For content that is not a live livestream, reaching Expanded records
 * a flag and calls D0(false), and a later run at another anchor calls D0(true).
 * resumeOnExitExpandableSection carries that flag from one run to the next. The early return for
 * live content comes after the collapse handling, so the reset still applies to live streams.
 */
package cc.frontrow.creator.ui.content_details

import S4.e_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.content_details.common.ExpandableSection
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import content.ContentItem
import kotlinx.coroutines.CoroutineScope
import livestream.LivestreamContentItem

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure11(
    private val expandableSectionState: ExpandableSectionState,
    private val viewModel: AbstractDetailsViewModel,
    private val mediaPlayer: MediaPlayer,
    private val contentItem: State<ContentItem?>,
    private val resumeOnExitExpandableSection: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (expandableSectionState.currentAnchor == SwipeAnchor.Collapsed) {
            viewModel.expandSection(ExpandableSection.Type.NONE)
        }

        // Content that is live right now is left alone.
        if ((contentItem.value as? LivestreamContentItem)?.livestreamState == LivestreamState.LIVE) {
            return
        }
        // When the player is null, both values fall back to false. The stored flag then becomes
        // false, so a later run at another anchor skips the D0(true) branch.
        if (expandableSectionState.currentAnchor == SwipeAnchor.Expanded) {
            val wasPlaying = (mediaPlayer.player as e_2?)?.U1() ?: false
            val desPlayingAutoPlay = mediaPlayer.player?.C() ?: false
            resumeOnExitExpandableSection.value =
                wasPlaying || desPlayingAutoPlay
            (mediaPlayer.player as e_2?)?.D0(false)
        } else if (resumeOnExitExpandableSection.value) {
            // The flag is cleared before D0(true), so the restore happens once per visit to
            // Expanded. A repeated run at PartialExpanded or Collapsed finds the flag false and
            // does nothing.
            resumeOnExitExpandableSection.value = false
            (mediaPlayer.player as e_2?)?.D0(true)
        }
    }
}
