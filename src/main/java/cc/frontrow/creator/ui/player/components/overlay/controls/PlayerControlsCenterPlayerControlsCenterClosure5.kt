/*
 * Holds one full set of PlayerControlsCenter arguments, including playbackState and the
 * skip-button flag. When invoked with a Composer, it calls PlayerControlsCenter again with those
 * same values.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PlayerControlsCenterPlayerControlsCenterClosure5(
    private val modifier: Modifier,
    private val isPlaying: Boolean,
    private val onBackPressed: () -> Unit,
    private val onForwardPressed: () -> Unit,
    private val onPauseToggle: () -> Unit,
    private val playbackState: Int,
    private val playerErrorExists: Boolean,
    private val hasSkipButtons: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is unused, and the flags saved at construction are reused
     * instead. Bit 0 is set so Compose treats the call as forced rather than skippable, while
     * defaultFlags passes through untouched.
     */
    override fun invoke(pc: Composer, changed: Int) {
        PlayerControlsCenter(
            modifier = modifier,
            isPlaying = isPlaying,
            onBackPressed = onBackPressed,
            onForwardPressed = onForwardPressed,
            onPauseToggle = onPauseToggle,
            playbackState = playbackState,
            playerErrorExists = playerErrorExists,
            hasSkipButtons = hasSkipButtons,
            pc = pc,
            changed = updateChangedFlags(changedFlags or 0x1),
            defaultFlags = defaultFlags,
        )
    }
}
