package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Initial state for showing the system bars: shown. */
internal object MediaPlayerWithControlsMediaPlayerWithControlsShouldShowSystemBarsClosure2 : () -> MutableState<Boolean> {
    /**
     * A new state is created on each call, so the caller must remember it to keep its value.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
