/*
 * Factory that returns a new Compose Boolean state starting at false; each call yields an
 * independent state object.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MediaPlayerWithControlsMediaPlayerWithControlsIsLandscapeClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
