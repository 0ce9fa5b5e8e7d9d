/*
 * Captures one VideoControls call and repeats it against a given Composer. The call carries a
 * single onPlayerControlAction handler, a nullable player, the current ad and a nullable feature
 * set. One changed-flag word is kept alongside defaultFlags.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.common.Player

import cc.frontrow.creator.ui.player.entities.AdItem
import cc.frontrow.creator.ui.player.entities.PlayerControlAction

import overlayfeatures.PlayerControlsOverlayAvailableFeatures
import playerstate.PlayerDataState

/**
 * Every field goes to VideoControls unchanged, with nothing read or transformed here. Any new
 * VideoControls parameter must therefore be added both to this constructor and to the call below.
 */
internal class VideoControlsVideoControlsClosure2(
    private val modifier: Modifier,
    private val isFullscreen: Boolean,
    private val onPlayerControlAction: (PlayerControlAction) -> Unit,
    private val playerDataState: PlayerDataState,
    private val title: String,
    private val player: Player?,
    private val includeSeekbarOffset: Boolean,
    private val currentRunningAd: AdItem?,
    private val playerControlsOverlayAvailableFeatures: PlayerControlsOverlayAvailableFeatures?,
    private val scrubberPosition: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(pc: Composer, changed: Int) {
        // The caller's changed value is ignored. The stored changedFlags gains bit 0, the
        // forced-call marker, before updateChangedFlags, and defaultFlags goes through as
        // captured.
        VideoControls(
            modifier = modifier,
            isFullscreen = isFullscreen,
            onPlayerControlAction = onPlayerControlAction,
            playerDataState = playerDataState,
            title = title,
            player = player,
            includeSeekbarOffset = includeSeekbarOffset,
            currentRunningAd = currentRunningAd,
            playerControlsOverlayAvailableFeatures =
            playerControlsOverlayAvailableFeatures,
            pc = pc,
            scrubberPosition = scrubberPosition,
            changed = updateChangedFlags(changedFlags or 0x1),
            defaultFlags = defaultFlags,
        )
    }

}
