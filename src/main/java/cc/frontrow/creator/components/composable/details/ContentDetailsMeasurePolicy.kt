/*
 * Measures and places the one content child of the details layout and moves it down by the swipe
 * offset. The offset is clamped to a maximum that the converter derives from the constraints. The
 * offset becomes a progress value from 0 to 1, and the converter uses that progress to size the
 * child. The child is then centred horizontally. The maximum and the progress are written back
 * into shared state, and the container reads them from there.
 */
package cc.frontrow.creator.components.composable.details

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import converter.packed

class ContentDetailsMeasurePolicy(
    private val sizer: DetailsOffsetConverter,
    private val offsetProvider: () -> Int,
    private val maxOffsetProvider: () -> Int,
    private val offsetState: MutableIntState,
    private val progressState: MutableFloatState
) : (MeasureScope, List<Measurable>, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measureAbles: List<Measurable>, constraints: Constraints): MeasureResult {
        val maxVerticalOffset = sizer.toPixels(packed(constraints))
        // Negative offsets become 0 and large ones are capped, so -20 becomes 0, and 900 against a
        // maximum of 600 becomes 600.
        val curtainVerticalOffset = offsetProvider().coerceAtLeast(0).coerceAtMost(maxVerticalOffset)
        val progress = runCatching {
            // With offset 300 and maximum 600 this gives 0.5. A maximum of 0 gives NaN, and the
            // check below turns it into 0.
            val value = curtainVerticalOffset / maxVerticalOffset.toFloat()
            if (!value.isNaN() && value in 0f..1f) {
                value
            } else {
                0f
            }
        }.getOrDefault(0f)

        // first throws if no child carries the ContentLayout id.
        return measureAbles
            .first { it.layoutId == ContentDetailsLayout.ContentLayout }
            .measure(Constraints(sizer.computeOffset(progress, packed(constraints))))
            .let { placeable ->
                val leftOffset = (constraints.maxWidth - placeable.width) / 2
                // Publishes the measured maximum offset when it differs from the provided one
                if (maxOffsetProvider() != maxVerticalOffset) {
                    // A zero maximum is never published, so the shared value only ever holds a
                    // real measured maximum.
                    if (maxVerticalOffset != 0) {
                        offsetState.intValue = maxVerticalOffset
                    }
                }
                progressState.floatValue = progress
                scope.layout(constraints.maxWidth, constraints.maxHeight) {
                    placeable.placeRelative(leftOffset, curtainVerticalOffset)
                }
            }
    }
}
