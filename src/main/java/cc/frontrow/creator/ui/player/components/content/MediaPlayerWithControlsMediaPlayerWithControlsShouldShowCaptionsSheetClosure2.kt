/*
 * Factory that returns a new Compose Boolean state starting at false, so the captions sheet flag
 * begins unset.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MediaPlayerWithControlsMediaPlayerWithControlsShouldShowCaptionsSheetClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
