/*
 * A measure policy for a swipeable section. It reads the drag offset, clamps it into the available
 * height, and gives the child tagged SectionLayout a height that shrinks as the offset grows. The
 * result goes to SwipeAbleMeasureLayout together with the child's horizontal centre and the
 * offset, and that class places the child at that Y inside a layout filling the maximum
 * constraints.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

internal class ContentDetailsSectionContainerSwipeAbleMeasureClosure1x1(
    private val draggableOffsetProvider: () -> Int,
    private val partialExpandedAnchorProvider: () -> Float
) : (MeasureScope, List<Measurable>, Constraints) -> MeasureResult {
    override fun invoke(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val height = constraints.maxHeight

        // Clamping to the range 0 to maxHeight keeps progress between 0 and 1; an offset of -20
        // becomes 0, and one past the height becomes the height.
        val yOffset = draggableOffsetProvider()
            .coerceAtLeast(0)
            .coerceAtMost(height)
        // Worked example with maxHeight 1000 and the anchor at 300: offset 200 gives progress 0.2,
        // which is below 0.3, so the height is 800; offset 500 reaches 0.3, so the height is 1000
        // - 300 = 700.
        val progress = yOffset.toFloat() / height
        // The section shrinks with the drag offset, but never below its partially expanded height
        val contentPlaceable = measurables
            .firstOrNull { it.layoutId == ContentDetailsSectionLayout.SectionLayout }
            ?.measure(
                Constraints(
                    constraints.maxWidth,
                    constraints.maxWidth,
                    partialExpandedAnchorProvider().let { anchor ->
                        if (progress >= anchor / constraints.maxHeight.toFloat()) {
                            // At exactly the threshold both branches agree, since 1000 * (1 - 0.3)
                            // also rounds to 700, so the size does not jump.
                            constraints.maxHeight - anchor.roundToInt()
                        } else {
                            (constraints.maxHeight * (1 - progress)).roundToInt()
                        }
                    },
                    partialExpandedAnchorProvider().let { anchor ->
                        if (progress >= anchor / constraints.maxHeight.toFloat()) {
                            // The maximum height repeats the same calculation, so the child gets
                            // an exact height, just as the width is fixed at maxWidth.
                            constraints.maxHeight - anchor.roundToInt()
                        } else {
                            (constraints.maxHeight * (1 - progress)).roundToInt()
                        }
                    }
                )
            )
        // This centres the child horizontally; with no matching child the width counts as zero, so
        // contentX becomes half the layout width.
        val contentX = (constraints.maxWidth - (contentPlaceable?.width ?: 0)) / 2
        return measureScope.layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = SwipeAbleMeasureLayout(contentPlaceable, contentX, yOffset)
        )
    }
}
