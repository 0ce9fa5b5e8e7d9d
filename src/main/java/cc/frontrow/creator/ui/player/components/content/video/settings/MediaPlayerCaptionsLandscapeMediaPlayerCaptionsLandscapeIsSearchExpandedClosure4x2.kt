/*
 * Supplies the initial expanded-search state, starting collapsed; each call creates a new,
 * independent MutableState rather than sharing one.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MediaPlayerCaptionsLandscapeMediaPlayerCaptionsLandscapeIsSearchExpandedClosure4x2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
