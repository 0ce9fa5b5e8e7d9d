/*
 * Moves a shared vertical offset with nested scroll: each pre-scroll delta is added to the state
 * and clamped to bounds read fresh on every event.
 */
package cc.frontrow.creator.ui_components.compose_util

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class ConstrainedYOffsetScrollConnection(
    private val yOffsetState: MutableState<Float>,
    private val ignoreScroll: () -> Boolean = { false },
    private val minOffset: () -> Float,
    private val maxOffset: () -> Float,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!ignoreScroll()) {
            yOffsetState.value = (yOffsetState.value + available.y).coerceIn(minOffset(), maxOffset())
        }

        // Reports nothing consumed, so the child still scrolls by the full delta while the offset
        // moves.
        return Offset.Zero
    }
}
