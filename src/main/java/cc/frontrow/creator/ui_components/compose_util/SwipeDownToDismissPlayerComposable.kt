/*
 * Wraps content in a Surface that tracks drag gestures and calls onClose once the downward drag
 * within one gesture reaches SWIPE_THRESHOLD pixels. The offset resets at each drag start, and a
 * remembered flag blocks repeat closes.
 */
package cc.frontrow.creator.ui_components.compose_util

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

// Vertical drag distance in pixels after which the player is dismissed
@Suppress("MagicNumber")
private const val SWIPE_THRESHOLD = 200

@Composable
fun SwipeDownToDismissPlayerComposable(
    onClose: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // Net vertical drag of the current gesture; upward movement subtracts.
    var offsetY by remember { mutableFloatStateOf(0f) }
    // Stays false after the first close, so later drags in this composition never call onClose
    // again.
    var canSwipe by remember { mutableStateOf(true) }

    Surface(modifier = Modifier.pointerInput(Unit) {
            detectDragGestures(onDragStart = { offsetY = 0f }) { _, dragAmount ->
                if (canSwipe) {
                    offsetY += dragAmount.y
                    // For example, drags of 120 then 90 reach 210 and close, while 150 down then
                    // 50 up leaves 100 and does not.
                    if (offsetY >= SWIPE_THRESHOLD) {
                        canSwipe = false
                        onClose()
                    }
                }
            }
        }) {
        content()
    }
}
