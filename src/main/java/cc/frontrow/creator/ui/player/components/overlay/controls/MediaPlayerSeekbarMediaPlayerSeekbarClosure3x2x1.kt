/*
 * Pointer-input handler that makes a single tap a complete seek: onSeek gets the tap's x divided
 * by the bar width, and then onSeekFinished is called.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class MediaPlayerSeekbarMediaPlayerSeekbarClosure3x2x1(
    private val onSeek: (Float) -> Unit,
    private val onSeekFinished: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    /**
     * A tap at x 150 on a 300-pixel bar seeks to 0.5.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        // A tap seeks to the tapped fraction of the bar width
        scope.detectTapGestures(onTap = { offset ->
            onSeek(offset.x / scope.size.width)
            onSeekFinished()
        })
    }
}
