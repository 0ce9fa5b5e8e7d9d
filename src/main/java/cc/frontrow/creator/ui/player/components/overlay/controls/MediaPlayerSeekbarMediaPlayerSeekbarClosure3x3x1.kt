/*
 * Pointer-input handler for dragging along the seekbar: each drag move is consumed and reports its
 * x over the bar width to onSeek, while onSeekFinished is called when the drag ends or is
 * cancelled, not after each move.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class MediaPlayerSeekbarMediaPlayerSeekbarClosure3x3x1(
    private val onSeekFinished: () -> Unit,
    private val onSeek: (Float) -> Unit
) : suspend (PointerInputScope) -> Unit {
    /**
     * A position of 75 on a 300-pixel bar gives 0.25.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        // Dragging seeks continuously; ending or cancelling the drag finishes the seek
        scope.detectDragGestures(
            onDragEnd = onSeekFinished,
            onDragCancel = onSeekFinished,
            onDrag = { change, _ ->
                change.consume()
                onSeek(change.position.x / scope.size.width)
            }
        )
    }
}
