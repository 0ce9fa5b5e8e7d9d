package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Initial state for the desired sensor orientation: unset. */
internal object MediaPlayerWithControlsMediaPlayerWithControlsDesiredSensorOrientationClosure2 : () -> MutableState<Int?> {
    /**
     * Null means no orientation is wanted, which the listener treats as never matching.
     */
    override fun invoke(): MutableState<Int?> = mutableStateOf<Int?>(null)
}
