/*
 * Keeps every argument from one PlayerControlsBottom call, including the player, the scrubber
 * position and the callbacks, and calls PlayerControlsBottom again with those values when invoked
 * with a Composer. Two changed-flag values are kept, matching the two that PlayerControlsBottom
 * takes.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.Player

import overlayfeatures.PlayerControlsOverlayAvailableFeatures
import playerstate.PlayerDataState

internal class PlayerControlsBottomPlayerControlsBottomClosure6(
    private val modifier: Modifier,
    private val isFullscreen: Boolean,
    private val onFullScreenToggle: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onCaptionsClick: () -> Unit,
    private val playerDataState: PlayerDataState,
    private val hasCaptions: Boolean,
    private val isCasting: Boolean,
    private val includeSeekbarOffset: Boolean,
    private val player: Player?,
    private val onMutedClicked: () -> Unit,
    private val playerControlsOverlayAvailableFeatures:
    PlayerControlsOverlayAvailableFeatures,
    private val scrubberPosition: Long,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed parameter is not read, so the repeated call relies only on the flags captured
     * when this instance was built.
     */
    override fun invoke(pc: Composer, changed: Int) {
        // Only the first flag word gets bit 0 set, which Compose reads as a forced call, so this
        // call is not skipped. changed1 goes through updateChangedFlags with no bit added, and
        // defaultFlags is passed as stored.
        PlayerControlsBottom(
            modifier = modifier,
            isFullscreen = isFullscreen,
            onFullScreenToggle = onFullScreenToggle,
            onSettingsClick = onSettingsClick,
            onCaptionsClick = onCaptionsClick,
            playerDataState = playerDataState,
            hasCaptions = hasCaptions,
            isCasting = isCasting,
            includeSeekbarOffset = includeSeekbarOffset,
            player = player,
            onMutedClicked = onMutedClicked,
            playerControlsOverlayAvailableFeatures =
            playerControlsOverlayAvailableFeatures,
            pc = pc,
            scrubberPosition = scrubberPosition,
            changed = updateChangedFlags(changedFlags or 0x1),
            changed1 = updateChangedFlags(changedFlags1),
            defaultFlags = defaultFlags,
        )
    }

}
